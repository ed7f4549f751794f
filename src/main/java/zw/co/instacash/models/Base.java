/*
 * Holds the fields shared by the stored models: id, uuid, the timestamps and a synced flag, each
 * mapped by Gson to a snake_case JSON key. The cursors read these through the getters and write
 * the store-assigned id back with setId.
 */
package zw.co.instacash.models;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class Base {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Starts at 0 until a put assigns one through setId.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("synced")
    private boolean synced;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("uuid")
    private String uuid = UUID.randomUUID().toString();

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public long getId() {
        return this.id;
    }

    public final boolean getSynced() {
        return this.synced;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public final void setSynced(boolean synced) {
        this.synced = synced;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
