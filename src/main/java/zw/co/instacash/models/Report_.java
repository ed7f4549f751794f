/*
 * Describes the Report entity to ObjectBox: the database name, entity id 21, the Java class, and a
 * Property for each of its fifteen fields. Each Property records ordinal, model id, type and name.
 * The store uses the EntityInfo getters to find the shared cursor Factory and ReportIdGetter.
 * ReportCursor reads each Property's model id to label the values it writes.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Report_ implements EntityInfo<Report> {
  public static final String __DB_NAME = "Report";

  public static final int __ENTITY_ID = 21;

  public static final String __ENTITY_NAME = "Report";

  public static final Class<Report> __ENTITY_CLASS = Report.class;

  public static final CursorFactory<Report> __CURSOR_FACTORY = new ReportCursor.Factory();

  public static final ReportIdGetter __ID_GETTER = new ReportIdGetter();

  /**
   * Must stay above the Property fields that pass it, since static fields initialize in text order
   * and a later declaration would leave them holding null.
   */
  public static final Report_ __INSTANCE = new Report_();

  /**
   * Ordinal 0 and model id 1; the true argument marks it as the id property, the same object as
   * __ID_PROPERTY.
   */
  public static final Property<Report> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Report> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<Report> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final Property<Report> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  /**
   * Model ids are not in ordinal order: synced is ordinal 4 with id 25, and userId, transDate,
   * maxAmount, avgAmount, minAmount and avgBalance use ids 36 through 41.
   */
  public static final Property<Report> synced = new Property<>(__INSTANCE, 4, 25, boolean.class, "synced");

  public static final Property<Report> userId = new Property<>(__INSTANCE, 5, 36, long.class, "userId");

  public static final Property<Report> transDate = new Property<>(__INSTANCE, 6, 37, String.class, "transDate");

  public static final Property<Report> bank = new Property<>(__INSTANCE, 7, 27, String.class, "bank");

  public static final Property<Report> category = new Property<>(__INSTANCE, 8, 10, String.class, "category");

  public static final Property<Report> effect = new Property<>(__INSTANCE, 9, 11, String.class, "effect");

  public static final Property<Report> maxAmount = new Property<>(__INSTANCE, 10, 38, double.class, "maxAmount");

  public static final Property<Report> avgAmount = new Property<>(__INSTANCE, 11, 39, double.class, "avgAmount");

  public static final Property<Report> minAmount = new Property<>(__INSTANCE, 12, 40, double.class, "minAmount");

  /**
   * frequency is an int property, yet ReportCursor passes it in a long-sized pair.
   */
  public static final Property<Report> frequency = new Property<>(__INSTANCE, 13, 29, int.class, "frequency");

  public static final Property<Report> avgBalance = new Property<>(__INSTANCE, 14, 41, double.class, "avgBalance");

  /**
   * Fifteen entries whose positions match ordinals 0 through 14; getAllProperties returns this
   * same array instance.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      userId,
      transDate,
      bank,
      category,
      effect,
      maxAmount,
      avgAmount,
      minAmount,
      frequency,
      avgBalance
  };

  public static final Property<Report> __ID_PROPERTY = id;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Report> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Report> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public IdGetter<Report> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Report> getIdProperty() {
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

  public static final class ReportIdGetter implements IdGetter<Report> {
    @Override
    public long getId(Report object) {
      return object.getId();
    }
  }
}
