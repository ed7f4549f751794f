/*
 * Status is a named status stored in ObjectBox, looked up either by name or by id.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores.StatusBox
import app.sync.ObjectBoxStores.boxStore
import io.objectbox.annotation.Entity
import io.objectbox.query.QueryBuilder.StringOrder

@Entity
data class Status(var name: String) : Base() {

    constructor() : this("")

    constructor(id: Long, name: String) : this(name) {
        this.id = id
        this.name = name
    }

    fun put() {
        // When a Status with this name already exists, ignoring case, the stored one is saved back
        // unchanged and this instance is not stored.
        val status = boxStore.boxFor(Status::class.java).query().equal(Status_.name, name, StringOrder.CASE_INSENSITIVE).build().findFirst()
        status?.let {
            StatusBox.put(status)
        } ?: StatusBox.put(this)
    }

    companion object {
        fun get(id: Long): String {
            // The !! throws when no Status has this id.
            return boxStore.boxFor(Status::class.java).query().equal(Status_.id, id).build().findFirst()!!.name
        }
    }
}
