/*
 * Stores transaction type names in ObjectBox. put keeps one stored record per name, ignoring case,
 * and the companion get looks a name up by its numeric id. Equality and hashing use only the exact
 * name.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import io.objectbox.annotation.Entity
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder.StringOrder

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
    val query: Query<TransType> = ObjectBoxStores.boxStore
        .boxFor(TransType::class.java)
        .query()
        .equal(TransType_.name, name, StringOrder.CASE_INSENSITIVE)
        .build()

    // When a case-insensitive match exists, that stored record is put back instead of this one, so
    // "Cash" and "cash" never become two rows.
    if (query.findFirst() != null) {
      ObjectBoxStores.TransTypeBox.put(query.findFirst()!!)
    } else {
      ObjectBoxStores.TransTypeBox.put(this)
    }
  }

  companion object {
    fun get(id: Long): String {
      val query: Query<TransType> = ObjectBoxStores.boxStore
          .boxFor(TransType::class.java)
          .query()
          .equal(TransType_.id, id)
          .build()
      // The id must exist: with no match, the !! throws instead of returning a name.
      return query.findFirst()!!.name
    }
  }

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
