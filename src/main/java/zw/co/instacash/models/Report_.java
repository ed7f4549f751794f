package zw.co.instacash.models;

import e3.c_2;
import e3.h_2;

import g3.a_2;
import g3.b_2;

/**
 * Static metadata for Report: its names, entity id, cursor factory, id getter and property
 * descriptors.
 */
public final class Report_ implements c_2<Report> {
  public static final String __DB_NAME = "Report";

  public static final int __ENTITY_ID = 21;

  public static final String __ENTITY_NAME = "Report";

  public static final Class<Report> __ENTITY_CLASS = Report.class;

  public static final a_2<Report> __CURSOR_FACTORY = new ReportCursor.Factory();

  public static final ReportIdGetter __ID_GETTER = new ReportIdGetter();

  /**
   * Keep this above the property fields. They initialize in textual order and would otherwise get
   * a null owner.
   */
  public static final Report_ __INSTANCE = new Report_();

  /**
   * The second argument runs from 0 to 14 in __ALL_PROPERTIES order. The third arguments are
   * distinct but not sequential (for example 2, 3, 4, 25, 36), so never derive one from position.
   */
  public static final h_2<Report> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final h_2<Report> uuid = new h_2<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final h_2<Report> createdAt = new h_2<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final h_2<Report> updatedAt = new h_2<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  public static final h_2<Report> synced = new h_2<>(__INSTANCE, 4, 25, boolean.class, "synced");

  public static final h_2<Report> userId = new h_2<>(__INSTANCE, 5, 36, long.class, "userId");

  public static final h_2<Report> transDate = new h_2<>(__INSTANCE, 6, 37, String.class, "transDate");

  public static final h_2<Report> bank = new h_2<>(__INSTANCE, 7, 27, String.class, "bank");

  public static final h_2<Report> category = new h_2<>(__INSTANCE, 8, 10, String.class, "category");

  public static final h_2<Report> effect = new h_2<>(__INSTANCE, 9, 11, String.class, "effect");

  /**
   * maxAmount, avgAmount, minAmount and avgBalance are primitive doubles. ReportCursor writes them
   * on every put, even when they are 0.0.
   */
  public static final h_2<Report> maxAmount = new h_2<>(__INSTANCE, 10, 38, double.class, "maxAmount");

  public static final h_2<Report> avgAmount = new h_2<>(__INSTANCE, 11, 39, double.class, "avgAmount");

  public static final h_2<Report> minAmount = new h_2<>(__INSTANCE, 12, 40, double.class, "minAmount");

  public static final h_2<Report> frequency = new h_2<>(__INSTANCE, 13, 29, int.class, "frequency");

  public static final h_2<Report> avgBalance = new h_2<>(__INSTANCE, 14, 41, double.class, "avgBalance");

  /**
   * Keep this after every descriptor it lists, or its elements would be null. Keep its order in
   * step with the second constructor argument.
   */
  public static final h_2[] __ALL_PROPERTIES = new h_2[]{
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

  /**
   * Keep this after id for the same initialization-order reason.
   */
  public static final h_2<Report> __ID_PROPERTY = id;

  @Override
  public h_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<Report> getCursorFactory() {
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
  public b_2<Report> getIdGetter() {
    return __ID_GETTER;
  }

  public h_2<Report> getIdProperty() {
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

  public static final class ReportIdGetter implements b_2<Report> {
    @Override
    public long getId(Report object) {
      return object.getId();
    }
  }
}
