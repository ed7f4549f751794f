/*
 * Writes Category objects to the ObjectBox store. The Factory creates the cursor, and getId reads
 * the id through Category_'s getter. put sends uuid, createdAt, updatedAt and bank in a first
 * collect call, then name, display, effect, synced and the entity id in a second. The id returned
 * by the second call is set on the entity. Property ids are read from Category_ when the class
 * loads.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CategoryCursor extends Cursor<Category> {
    private static final Category_.CategoryIdGetter ID_GETTER = Category_.__ID_GETTER;
    private static final int __ID_bank = Category_.bank.id;
    private static final int __ID_createdAt = Category_.createdAt.id;
    private static final int __ID_display = Category_.display.id;
    private static final int __ID_effect = Category_.effect.id;
    private static final int __ID_name = Category_.name.id;
    private static final int __ID_synced = Category_.synced.id;
    private static final int __ID_updatedAt = Category_.updatedAt.id;
    private static final int __ID_uuid = Category_.uuid.id;

    public static final class Factory implements CursorFactory<Category> {
        @Override
        public Cursor<Category> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new CategoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CategoryCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Category_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Category entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Category entity) {
        String uuid = entity.getUuid();
        // Null strings go with property id 0, so the call leaves them out.
        int i = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int i2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int i3 = updatedAt != null ? __ID_updatedAt : 0;
        String bank = entity.getBank();
        // Passes 0 as id; the entity id travels in the following call.
        Cursor.collect400000(this.cursor, 0, 1, i, uuid, i2, createdAt, i3, updatedAt, bank != null ? __ID_bank : 0, bank);
        String name = entity.getName();
        int i4 = name != null ? __ID_name : 0;
        String display = entity.getDisplay();
        int i5 = display != null ? __ID_display : 0;
        String effect = entity.getEffect();
        // synced is the only non-string value and is sent as 1 or 0; all remaining slots are zero.
        // The entity id is 0 for a Category never stored.
        long collect313311 = Cursor.collect313311(this.cursor, entity.getId(), 2, i4, name, i5, display, effect != null ? __ID_effect : 0, effect, 0, null, __ID_synced, entity.getSynced() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // With the returned id set on the entity, a later put of the same object updates its row
        // rather than adding a new one.
        entity.setId(collect313311);
        return collect313311;
    }
}
