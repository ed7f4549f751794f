/*
 * Writes Report entities into an ObjectBox store through a native cursor handle. put spreads the
 * fourteen non-id properties over three native calls that must run in order: an opening call, a
 * middle call, and a closing one that returns the id. Null strings are skipped by passing id 0.
 * The numeric fields are passed with their ids in every case.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ReportCursor extends Cursor<Report> {
  private static final Report_.ReportIdGetter ID_GETTER = Report_.__ID_GETTER;

  private static final int __ID_uuid = Report_.uuid.id;

  private static final int __ID_createdAt = Report_.createdAt.id;

  private static final int __ID_updatedAt = Report_.updatedAt.id;

  private static final int __ID_synced = Report_.synced.id;

  private static final int __ID_userId = Report_.userId.id;

  private static final int __ID_transDate = Report_.transDate.id;

  private static final int __ID_bank = Report_.bank.id;

  private static final int __ID_category = Report_.category.id;

  private static final int __ID_effect = Report_.effect.id;

  private static final int __ID_maxAmount = Report_.maxAmount.id;

  private static final int __ID_avgAmount = Report_.avgAmount.id;

  private static final int __ID_minAmount = Report_.minAmount.id;

  private static final int __ID_frequency = Report_.frequency.id;

  private static final int __ID_avgBalance = Report_.avgBalance.id;

  public ReportCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Report_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Report entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Report entity) {
    // Flag 1 opens the put, flag 2 completes it and yields the id; a property id of 0 skips the slot.
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String transDate = entity.getTransDate();
    int __id7 = transDate != null ? __ID_transDate : 0;
    collect400000(cursor, 0, 1, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id7, transDate);
    String bank = entity.getBank();
    int __id8 = bank != null ? __ID_bank : 0;
    String category = entity.getCategory();
    int __id9 = category != null ? __ID_category : 0;
    String effect = entity.getEffect();
    int __id10 = effect != null ? __ID_effect : 0;
    // Middle batch with key 0 and flag 0, so it neither opens nor completes the put. userId,
    // frequency and synced take the three long-sized pairs, with frequency widened from int and
    // synced sent as 1 or 0. maxAmount takes the only double pair.
    collect313311(cursor, 0, 0, __id8, bank, __id9, category, __id10, effect, 0, null, __ID_userId, entity.getUserId(), __ID_frequency, entity.getFrequency(), __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_maxAmount, entity.getMaxAmount());
    // The closing batch fills only its three double pairs, with avgAmount, minAmount and
    // avgBalance. The ten zeros ahead of them are unused long and float pairs. It passes the
    // entity's id as key and returns the stored id.
    long __assignedId = collect002033(cursor, entity.getId(), 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_avgAmount, entity.getAvgAmount(), __ID_minAmount, entity.getMinAmount(), __ID_avgBalance, entity.getAvgBalance());
    // Setting the id back keeps the in-memory object tied to the record just written.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Report> {
    @Override
    public Cursor<Report> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ReportCursor(tx, cursor, boxStore);
    }
  }
}
