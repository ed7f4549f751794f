package zw.co.instacash.models;

import e3.c_2;
import e3.h_2;

import g3.a_2;
import g3.b_2;

/**
 * Static metadata for Status: its names, entity id, cursor factory, id getter and property
 * descriptors.
 */
public final class Status_ implements c_2<Status> {
  public static final String __DB_NAME = "Status";

  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "Status";

  public static final Class<Status> __ENTITY_CLASS = Status.class;

  public static final a_2<Status> __CURSOR_FACTORY = new StatusCursor.Factory();

  public static final StatusIdGetter __ID_GETTER = new StatusIdGetter();

  /**
   * Keep this above the property fields, which initialize in textual order and would otherwise get
   * a null owner.
   */
  public static final Status_ __INSTANCE = new Status_();

  public static final h_2<Status> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final h_2<Status> uuid = new h_2<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final h_2<Status> createdAt = new h_2<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final h_2<Status> updatedAt = new h_2<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  /**
   * The third arguments here run 1, 2, 3, 4, 12, 5, which is not in position order. Don't derive
   * them from position.
   */
  public static final h_2<Status> synced = new h_2<>(__INSTANCE, 4, 12, boolean.class, "synced");

  public static final h_2<Status> name = new h_2<>(__INSTANCE, 5, 5, String.class, "name");

  /**
   * Keep this after every descriptor it lists, or its elements would be null.
   */
  public static final h_2[] __ALL_PROPERTIES = new h_2[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      name
  };

  public static final h_2<Status> __ID_PROPERTY = id;

  @Override
  public h_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<Status> getCursorFactory() {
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
  public b_2<Status> getIdGetter() {
    return __ID_GETTER;
  }

  public h_2<Status> getIdProperty() {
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

  public static final class StatusIdGetter implements b_2<Status> {
    @Override
    public long getId(Status object) {
      return object.getId();
    }
  }
}
