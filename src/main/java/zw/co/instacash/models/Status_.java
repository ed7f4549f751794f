/*
 * Describes the Status entity to ObjectBox: database name, entity id 15, the Java class, and six
 * Property fields giving ordinal, model id, type and name. The store reaches the cursor Factory
 * and StatusIdGetter through the EntityInfo getters. StatusCursor copies the model ids from these
 * fields.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Status_ implements EntityInfo<Status> {
  public static final String __DB_NAME = "Status";

  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "Status";

  public static final Class<Status> __ENTITY_CLASS = Status.class;

  public static final CursorFactory<Status> __CURSOR_FACTORY = new StatusCursor.Factory();

  public static final StatusIdGetter __ID_GETTER = new StatusIdGetter();

  /**
   * Has to precede the Property fields that pass it, because static fields initialize top to
   * bottom and a later declaration would leave them holding null.
   */
  public static final Status_ __INSTANCE = new Status_();

  public static final Property<Status> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Status> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<Status> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final Property<Status> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  /**
   * synced is ordinal 4 but model id 12, and name is ordinal 5 with id 5; StatusCursor uses the
   * id, not the ordinal.
   */
  public static final Property<Status> synced = new Property<>(__INSTANCE, 4, 12, boolean.class, "synced");

  public static final Property<Status> name = new Property<>(__INSTANCE, 5, 5, String.class, "name");

  /**
   * Six entries in ordinal order, returned as-is by getAllProperties.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      name
  };

  public static final Property<Status> __ID_PROPERTY = id;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Status> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Status> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public IdGetter<Status> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Status> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  public static final class StatusIdGetter implements IdGetter<Status> {
    @Override
    public long getId(Status object) {
      return object.getId();
    }
  }
}
