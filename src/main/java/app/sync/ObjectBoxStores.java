package app.sync;

import android.content.Context;

import java.io.File;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import zw.co.instacash.models.Account;
import zw.co.instacash.models.Bank;
import zw.co.instacash.models.Category;
import zw.co.instacash.models.Config;
import zw.co.instacash.models.Contact;
import zw.co.instacash.models.Entry;
import zw.co.instacash.models.Fingerprint;
import zw.co.instacash.models.Institution;
import zw.co.instacash.models.Loan;
import zw.co.instacash.models.MPattern;
import zw.co.instacash.models.Message;
import zw.co.instacash.models.MyObjectBox;
import zw.co.instacash.models.Payment;
import zw.co.instacash.models.Pop;
import zw.co.instacash.models.RawTransaction;
import zw.co.instacash.models.Referral;
import zw.co.instacash.models.Report;
import zw.co.instacash.models.Sms;
import zw.co.instacash.models.Status;
import zw.co.instacash.models.TransType;
import zw.co.instacash.models.Transaction;
import zw.co.instacash.models.Wallet;

/**
 * The app's one ObjectBox store and a box for each entity. The app opens it when it starts, in
 * its files dir, before any screen or service reads it.
 */
public final class ObjectBoxStores {
    public static BoxStore boxStore;
    public static Box<Account> AccountBox;
    public static Box<Bank> BankBox;
    public static Box<Category> CategoryBox;
    public static Box<Config> ConfigBox;
    public static Box<Contact> ContactBox;
    public static Box<Entry> EntryBox;
    public static Box<Fingerprint> FingerprintBox;
    public static Box<Institution> InstitutionBox;
    public static Box<Loan> LoanBox;
    public static Box<MPattern> MPatternBox;
    public static Box<Message> MessageBox;
    public static Box<Payment> PaymentBox;
    public static Box<Pop> PopBox;
    public static Box<RawTransaction> RawTransactionBox;
    public static Box<Referral> ReferralBox;
    public static Box<Report> ReportBox;
    public static Box<Sms> SmsBox;
    public static Box<Status> StatusBox;
    public static Box<TransType> TransTypeBox;
    public static Box<Transaction> TransactionBox;
    public static Box<Wallet> WalletBox;

    private ObjectBoxStores() {
    }

    public static void open(Context context) {
        // A store left open by an earlier start in this process is closed first.
        if (boxStore != null) {
            boxStore.close();
        }
        boxStore = MyObjectBox.builder().directory(new File(context.getFilesDir(), "objectbox")).build();
        AccountBox = boxStore.boxFor(Account.class);
        BankBox = boxStore.boxFor(Bank.class);
        CategoryBox = boxStore.boxFor(Category.class);
        ConfigBox = boxStore.boxFor(Config.class);
        ContactBox = boxStore.boxFor(Contact.class);
        EntryBox = boxStore.boxFor(Entry.class);
        FingerprintBox = boxStore.boxFor(Fingerprint.class);
        InstitutionBox = boxStore.boxFor(Institution.class);
        LoanBox = boxStore.boxFor(Loan.class);
        MPatternBox = boxStore.boxFor(MPattern.class);
        MessageBox = boxStore.boxFor(Message.class);
        PaymentBox = boxStore.boxFor(Payment.class);
        PopBox = boxStore.boxFor(Pop.class);
        RawTransactionBox = boxStore.boxFor(RawTransaction.class);
        ReferralBox = boxStore.boxFor(Referral.class);
        ReportBox = boxStore.boxFor(Report.class);
        SmsBox = boxStore.boxFor(Sms.class);
        StatusBox = boxStore.boxFor(Status.class);
        TransTypeBox = boxStore.boxFor(TransType.class);
        TransactionBox = boxStore.boxFor(Transaction.class);
        WalletBox = boxStore.boxFor(Wallet.class);
    }
}
