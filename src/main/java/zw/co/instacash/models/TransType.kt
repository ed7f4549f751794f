package zw.co.instacash.models

import io.objectbox.annotation.Entity
import io.objectbox.query.Query

@Entity
data class TransType(
    var name: String
): Base() {
  @Suppress("UNUSED")
  constructor(): this("")

  constructor(id: Long, name: String): this(name) {
    this.id = id
    this.name = name
  }

  // --------HELPERS----------------------

  fun put() {
    val query: Query<TransType> = DB.boxStore
        .boxFor(TransType::class.java)
        .query()
        .equal(TransType_.name, name)
        .build()

    if (query.findFirst() != null) {
      DB.TransTypeBox
    } else {
      DB.TransTypeBox
    }
  }

  companion object {
    /**
     * Throws NullPointerException when no stored TransType has this id, because findFirst returns
     * null and the !! rejects it.
     */
    fun get(id: Long): String {
      val query: Query<TransType> = DB.boxStore
          .boxFor(TransType::class.java)
          .query()
          .equal(TransType_.id, id)
          .build()
      return query.findFirst()!!.name
    }
  }

  /**
   * Equality and hashCode use only name, so two instances with different ids but the same name are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransType) return false

    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }
}
