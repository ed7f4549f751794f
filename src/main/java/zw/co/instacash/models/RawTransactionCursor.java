/*
 * Writes RawTransaction objects through ObjectBox's native cursor. Almost every field is a string,
 * so put splits the twenty string values across five collect400000 calls of four each, the first
 * flagged as the start of the write. It finishes with one collect004000 call that carries
 * processed and synced and returns the stored id. The Factory creates a cursor per transaction,
 * and the static __ID_ fields cache property ids from RawTransaction_.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "RawTransaction".
 */
public final class RawTransactionCursor extends Cursor<RawTransaction> {
  public static final class Factory implements CursorFactory<RawTransaction> {
    @Override
    public Cursor<RawTransaction> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RawTransactionCursor(tx, cursor, boxStore);
    }
  }

  /**
   * The id reader shared from RawTransaction_, used by getId.
   */
  private static final RawTransaction_.RawTransactionIdGetter ID_GETTER = RawTransaction_.__ID_GETTER;

  /**
   * These are property ids, not ordinals: createdAt resolves to 24, date to 23 and bank to 3,
   * matching RawTransaction_.
   */
  private static final int __ID_uuid = RawTransaction_.uuid.id;
  private static final int __ID_createdAt = RawTransaction_.createdAt.id;
  private static final int __ID_updatedAt = RawTransaction_.updatedAt.id;
  private static final int __ID_synced = RawTransaction_.synced.id;
  private static final int __ID_date = RawTransaction_.date.id;
  private static final int __ID_bank = RawTransaction_.bank.id;
  private static final int __ID_account = RawTransaction_.account.id;
  private static final int __ID_amount = RawTransaction_.amount.id;
  private static final int __ID_balance = RawTransaction_.balance.id;
  private static final int __ID_category = RawTransaction_.category.id;
  private static final int __ID_commission = RawTransaction_.commission.id;
  private static final int __ID_detail = RawTransaction_.detail.id;
  private static final int __ID_discount = RawTransaction_.discount.id;
  private static final int __ID_fee = RawTransaction_.fee.id;
  private static final int __ID_merchant = RawTransaction_.merchant.id;
  private static final int __ID_net = RawTransaction_.net.id;
  private static final int __ID_period = RawTransaction_.period.id;
  private static final int __ID_ref = RawTransaction_.ref.id;
  private static final int __ID_tax = RawTransaction_.tax.id;
  private static final int __ID_time = RawTransaction_.time.id;
  private static final int __ID_body = RawTransaction_.body.id;
  private static final int __ID_processed = RawTransaction_.processed.id;

  public RawTransactionCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RawTransaction_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(RawTransaction entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(RawTransaction entity) {
    // Each string is paired with its property id, or with 0 when it is null, so the store skips
    // that value.
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String date = entity.getDate();
    int __id6 = date != null ? __ID_date : 0;
    String bank = entity.getBank();
    int __id7 = bank != null ? __ID_bank : 0;
    String account = entity.getAccount();
    int __id8 = account != null ? __ID_account : 0;
    // amount, balance and the similar fields are strings on the entity, so they pass through
    // string slots with no numeric conversion.
    String amount = entity.getAmount();
    int __id9 = amount != null ? __ID_amount : 0;
    String balance = entity.getBalance();
    int __id10 = balance != null ? __ID_balance : 0;
    String category = entity.getCategory();
    int __id11 = category != null ? __ID_category : 0;
    String commission = entity.getCommission();
    int __id12 = commission != null ? __ID_commission : 0;
    String detail = entity.getDetail();
    int __id13 = detail != null ? __ID_detail : 0;
    String discount = entity.getDiscount();
    int __id14 = discount != null ? __ID_discount : 0;
    String fee = entity.getFee();
    int __id15 = fee != null ? __ID_fee : 0;
    String merchant = entity.getMerchant();
    int __id16 = merchant != null ? __ID_merchant : 0;
    String net = entity.getNet();
    int __id17 = net != null ? __ID_net : 0;
    String period = entity.getPeriod();
    int __id18 = period != null ? __ID_period : 0;
    String ref = entity.getRef();
    int __id19 = ref != null ? __ID_ref : 0;
    String tax = entity.getTax();
    int __id20 = tax != null ? __ID_tax : 0;
    String time = entity.getTime();
    int __id21 = time != null ? __ID_time : 0;
    String body = entity.getBody();
    int __id22 = body != null ? __ID_body : 0;

    // Flag 1 marks the first part of the put, and the following calls with flag 0 add to the same
    // pending record.
    collect400000(cursor, 0, 1,
            __id1, uuid, __id2, createdAt, __id3, updatedAt, __id6, date);
    // Each collect400000 call takes exactly four string pairs, so twenty strings need five calls.
    collect400000(cursor, 0, 0,
            __id7, bank, __id8, account, __id9, amount, __id10, balance);
    collect400000(cursor, 0, 0,
            __id11, category, __id12, commission, __id13, detail, __id14, discount);
    collect400000(cursor, 0, 0,
            __id15, fee, __id16, merchant, __id17, net, __id18, period);
    collect400000(cursor, 0, 0,
            __id19, ref, __id20, tax, __id21, time, __id22, body);

    // Flag 2 completes the write, with processed (an int) and synced (as 1 or 0) in long slots; an
    // entity id of 0 makes the store assign and return a new id, otherwise that record is
    // replaced.
    long __assignedId = collect004000(cursor, entity.getId(), 2,
            __ID_processed, entity.getProcessed(),
            __ID_synced, entity.getSynced() ? 1L : 0L,
            0, 0,
            0, 0);

    // Storing the id on the entity makes a later put of the same object update its record.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
