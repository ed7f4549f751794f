/*
 * Holds the schema of the Pop entity for ObjectBox: thirteen Property objects plus the entity
 * name, entity id, class, cursor factory and id getter. Each is built once as a static field and
 * returned by the EntityInfo methods. PopCursor reads the property ids from here and writes only
 * the properties it names, so the two files must agree whenever a property is added or renamed.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Pop".
 */
public final class Pop_ implements EntityInfo<Pop> {

  public static final String __DB_NAME = "Pop";

  public static final int __ENTITY_ID = 17;

  public static final String __ENTITY_NAME = "Pop";

  public static final Class<Pop> __ENTITY_CLASS = Pop.class;

  public static final CursorFactory<Pop> __CURSOR_FACTORY = new PopCursor.Factory();

  public static final PopIdGetter __ID_GETTER = new PopIdGetter();

  /**
   * Declared before the properties because static initializers run top to bottom and every
   * Property takes this instance as its owner.
   */
  public static final Pop_ __INSTANCE = new Pop_();

  /**
   * The second number is the ordinal and the third the property id, and they differ throughout: id
   * is 0 and 1, synced is 4 and 16, and loanId is 8 and 7.
   */
  public static final Property<Pop> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Pop> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<Pop> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final Property<Pop> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  public static final Property<Pop> synced = new Property<>(__INSTANCE, 4, 16, boolean.class, "synced");

  public static final Property<Pop> date = new Property<>(__INSTANCE, 5, 5, long.class, "date");

  public static final Property<Pop> userId = new Property<>(__INSTANCE, 6, 6, long.class, "userId");

  public static final Property<Pop> senderAccountId = new Property<>(__INSTANCE, 7, 18, long.class, "senderAccountId");

  public static final Property<Pop> loanId = new Property<>(__INSTANCE, 8, 7, long.class, "loanId");

  public static final Property<Pop> amount = new Property<>(__INSTANCE, 9, 12, double.class, "amount");

  public static final Property<Pop> photo = new Property<>(__INSTANCE, 10, 14, String.class, "photo");

  public static final Property<Pop> received = new Property<>(__INSTANCE, 11, 15, boolean.class, "received");

  /**
   * statusId is an int, which is why PopCursor passes it in an int slot instead of with the longs.
   */
  public static final Property<Pop> statusId = new Property<>(__INSTANCE, 12, 17, int.class, "statusId");

  /**
   * Entries follow ordinal order, 0 to 12, so each element's position equals the ordinal given to
   * it.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Pop>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      date,
      userId,
      senderAccountId,
      loanId,
      amount,
      photo,
      received,
      statusId
  };

  public static final Property<Pop> __ID_PROPERTY = id;

  @Override
  public Property<Pop>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Pop> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Pop> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Pop> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<Pop> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Calls the entity's own getter; PopCursor.getId delegates to the shared instance in
   * __ID_GETTER.
   */
  public static final class PopIdGetter implements IdGetter<Pop> {
    @Override
    public long getId(Pop object) {
      return object.getId();
    }
  }
}
