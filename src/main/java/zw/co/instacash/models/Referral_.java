/*
 * Describes the Referral entity to ObjectBox: its database name, entity id 2, the Java class, and
 * one Property per field carrying ordinal, model id, type and name. The store reads it through the
 * EntityInfo getters, creates cursors with the shared Factory and reads ids with ReferralIdGetter.
 * ReferralCursor copies the model ids from these Property fields.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Referral_ implements EntityInfo<Referral> {
  public static final String __DB_NAME = "Referral";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "Referral";

  public static final Class<Referral> __ENTITY_CLASS = Referral.class;

  public static final CursorFactory<Referral> __CURSOR_FACTORY = new ReferralCursor.Factory();

  public static final ReferralIdGetter __ID_GETTER = new ReferralIdGetter();

  /**
   * Declared before the Property fields because each of them passes __INSTANCE; Java runs static
   * initializers in text order, so moving this below them would hand them null.
   */
  public static final Referral_ __INSTANCE = new Referral_();

  /**
   * Ordinal 0 and model id 1; the extra true marks it as the id property, which __ID_PROPERTY also
   * points at.
   */
  public static final Property<Referral> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinals follow declaration order while model ids do not: uuid is ordinal 1 but id 7, and date
   * is ordinal 5 but id 2.
   */
  public static final Property<Referral> uuid = new Property<>(__INSTANCE, 1, 7, String.class, "uuid");

  public static final Property<Referral> createdAt = new Property<>(__INSTANCE, 2, 8, String.class, "createdAt");

  public static final Property<Referral> updatedAt = new Property<>(__INSTANCE, 3, 9, String.class, "updatedAt");

  public static final Property<Referral> synced = new Property<>(__INSTANCE, 4, 10, boolean.class, "synced");

  public static final Property<Referral> date = new Property<>(__INSTANCE, 5, 2, String.class, "date");

  public static final Property<Referral> name = new Property<>(__INSTANCE, 6, 3, String.class, "name");

  public static final Property<Referral> phone = new Property<>(__INSTANCE, 7, 4, String.class, "phone");

  public static final Property<Referral> status = new Property<>(__INSTANCE, 8, 5, String.class, "status");

  /**
   * A boxed Double, so the value may be null; ReferralCursor then sends id 0 for it.
   */
  public static final Property<Referral> amount = new Property<>(__INSTANCE, 9, 6, Double.class, "amount");

  /**
   * Each property sits at the index equal to its ordinal, 0 through 9.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      date,
      name,
      phone,
      status,
      amount
  };

  public static final Property<Referral> __ID_PROPERTY = id;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Referral> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Referral> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public IdGetter<Referral> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Referral> getIdProperty() {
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

  public static final class ReferralIdGetter implements IdGetter<Referral> {
    @Override
    public long getId(Referral object) {
      return object.getId();
    }
  }
}
