package zw.co.instacash.models

import database.StatusBox
import database.boxStore
import io.objectbox.annotation.Entity

@Entity
data class Status(var name: String) : Base() {

    constructor() : this("")

    constructor(id: Long, name: String) : this(name) {
        this.id = id
        this.name = name
    }

    fun put() {
        // Keeps names unique: if one exists, it is stored again unchanged and this one is dropped.
        val status = boxStore.boxFor(Status::class.java).query().equal(Status_.name, name).build().findFirst()
        status?.let {
            StatusBox.put(status)
        } ?: StatusBox.put(this)
    }

    companion object {
        fun get(id: Long): String {
            // Throws if no Status has this id.
            return boxStore.boxFor(Status::class.java).query().equal(Status_.id, id).build().findFirst()!!.name
        }
    }
}
