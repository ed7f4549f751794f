/*
 * Declares the ObjectBox schema of the app's local store and hands it, with the runtime metadata
 * of each entity, to a store builder. builder() is the only entry point: it passes the serialized
 * model from getModel() to a new BoxStoreBuilder and then registers the `__INSTANCE` metadata
 * object of the same 21 entities, in the same order that getModel() builds them. getModel() sets
 * the model-wide last entity, index and relation ids, then calls one buildEntity method per entity
 * on a single shared ModelBuilder, and finally serializes it. Each buildEntity method declares one
 * entity's id/uid pair, its last property id and its properties, then closes the entity. Every
 * entity's last property id equals the highest property id it declares.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model of all entities and registers their EntityInfo with the store builder.
 * Property types and flags are given as ObjectBox's numeric codes.
 */
public class MyObjectBox {

    /**
     * Creates a store builder from the serialized model and attaches each entity's runtime
     * metadata, so the box for each entity class can be opened later. No store is opened here; the
     * caller finishes configuring the returned builder and calls its build method. The model bytes
     * and the registered metadata must describe the same entities by name. For that reason, an
     * entity added to getModel() without a matching registration below, or registered here without
     * a model entry, leaves the two out of step.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each `__INSTANCE` carries the entity's name, class, property list and the factories
        // ObjectBox uses to read and write objects of that class. The registration order here
        // mirrors the build order in getModel().
        builder.entity(Contact_.__INSTANCE);
        builder.entity(Payment_.__INSTANCE);
        builder.entity(Sms_.__INSTANCE);
        builder.entity(Referral_.__INSTANCE);
        builder.entity(Wallet_.__INSTANCE);
        builder.entity(Transaction_.__INSTANCE);
        builder.entity(Loan_.__INSTANCE);
        builder.entity(Bank_.__INSTANCE);
        builder.entity(Message_.__INSTANCE);
        builder.entity(Entry_.__INSTANCE);
        builder.entity(MPattern_.__INSTANCE);
        builder.entity(Institution_.__INSTANCE);
        builder.entity(Fingerprint_.__INSTANCE);
        builder.entity(Account_.__INSTANCE);
        builder.entity(RawTransaction_.__INSTANCE);
        builder.entity(TransType_.__INSTANCE);
        builder.entity(Status_.__INSTANCE);
        builder.entity(Category_.__INSTANCE);
        builder.entity(Config_.__INSTANCE);
        builder.entity(Pop_.__INSTANCE);
        builder.entity(Report_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the full schema on one ModelBuilder and returns it as a flat byte array for the
     * BoxStoreBuilder constructor. The last-id calls come before the entity calls, and every
     * entity is closed with entityDone before build() runs, so build() sees the complete entity
     * list.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id in use, with its uid. Sms is declared with id 24 and the same uid,
        // and no other entity goes higher: Payment uses 22, TransType 23 and Report 21. A new
        // entity must take a number above this one, and this pair must move to it.
        modelBuilder.lastEntityId(24, 4439205205778076343L);
        // The highest index id across all entities, with its uid. The Sms uuid index is declared
        // as index 36 with this uid. TransType's name index uses 35 and its uuid index 34. A new
        // index must take 37 or above, and this pair must follow it.
        modelBuilder.lastIndexId(36, 3951123443158001972L);
        // No entity declares a relation, so both values are zero. They are still written as an
        // IdUid struct, because build only skips null.
        modelBuilder.lastRelationId(0, 0L);
        // Each call opens, fills and closes one entity on the shared builder. The calls must run
        // one after another: an entity must be closed before the next one is opened.
        buildEntityContact(modelBuilder);
        buildEntityPayment(modelBuilder);
        buildEntitySms(modelBuilder);
        buildEntityReferral(modelBuilder);
        buildEntityWallet(modelBuilder);
        buildEntityTransaction(modelBuilder);
        buildEntityLoan(modelBuilder);
        buildEntityBank(modelBuilder);
        buildEntityMessage(modelBuilder);
        buildEntityEntry(modelBuilder);
        buildEntityMPattern(modelBuilder);
        buildEntityInstitution(modelBuilder);
        buildEntityFingerprint(modelBuilder);
        buildEntityAccount(modelBuilder);
        buildEntityRawTransaction(modelBuilder);
        buildEntityTransType(modelBuilder);
        buildEntityStatus(modelBuilder);
        buildEntityCategory(modelBuilder);
        buildEntityConfig(modelBuilder);
        buildEntityPop(modelBuilder);
        buildEntityReport(modelBuilder);

        // build writes the model table (name "default", model version 2, version 1, the entities in
        // the order of the calls above and the last id/uid pairs) and finishes the buffer with it
        // as root.
        return modelBuilder.build();
    }

    /**
     * Declares Account with 11 properties. Their property ids are 1 to 8, 10, 11 and 12; the
     * number 9 is not used by any property here.
     */
    private static void buildEntityAccount(ModelBuilder modelBuilder) {
        // Opens an entity builder under this name. The name must match the one carried by the
        // entity metadata registered in builder().
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Account");
        // Entity id 18 and its uid. The uid identifies the entity to an existing database file, so
        // changing it makes ObjectBox treat the entity as a different one.
        entityBuilder.id(18, 8873213092957671230L);
        // Must name the highest property id declared below, with that property's uid. Here it is
        // 12, the id and uid given to deletedAt, even though deletedAt is not the last property
        // declared.
        entityBuilder.lastPropertyId(12, 8095646287572574759L);
        // Entity flag 1 tells ObjectBox to create objects through the class's no-argument
        // constructor and then fill in their fields. All 21 entities in this model set it.
        entityBuilder.flags(1);
        {
            // Property type 6 is a 64-bit long. Every entity in this model declares `id` as a long
            // with property id 1.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 5086557114668451688L);
            // Flags 129 combine 1, which marks this as the object's id, and 128, which lets the
            // app assign ids itself. An object put with id 0 still gets a new id from the store.
            propertyBuilder.flags(129);
        }
        {
            // Type 9 is a string.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 7039486003492513753L);
            // Flags 34848 are 32768 + 2048 + 32. These mean: on a uniqueness clash, replace the
            // stored object; index a hash of the string; and keep values unique. Putting an object
            // whose uuid is already stored replaces the stored object instead of failing.
            propertyBuilder.flags(34848);
            // The index on uuid gets its own id/uid from the sequence shared by all entities,
            // which lastIndexId in getModel() must cover.
            propertyBuilder.indexId(27, 6339385980253416249L);
        }
        {
            // The timestamps are declared as plain strings, so any ordering or comparison of them
            // follows string rules.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 6586304385370744388L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 3970208850921843636L);
        }
        {
            // Type 1 is a boolean. It has property id 11, which is above several properties
            // declared after it. Declaration order and id order are independent.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(11, 2994870131994063321L);
            // Flag 4 marks the property as never null.
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(5, 7745969033555946662L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("branch", 9);
            propertyBuilder.id(6, 4500404971683244420L);
        }
        {
            // A not-null long with no index, so queries on bankId scan rather than use an index.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankId", 6);
            propertyBuilder.id(7, 3143791810074657657L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("accountNumber", 9);
            propertyBuilder.id(8, 2978853999764108273L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("deletedAt", 9);
            propertyBuilder.id(12, 8095646287572574759L);
        }
        {
            // Flag 2 marks a non-primitive (boxed) Java type, so this long may be null. Unlike
            // bankId above, it does not carry flag 4.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", 6);
            propertyBuilder.id(10, 7096995991441365940L);
            propertyBuilder.flags(2);
        }
        // Writes the entity with its properties into the shared builder. It also closes the last
        // open property. Without this call the entity is not added to the model.
        entityBuilder.entityDone();
    }

    /**
     * Declares Bank with 6 properties. Unlike every other entity here, it has no uuid property and
     * no index. Lookups by name therefore have no index to use.
     */
    private static void buildEntityBank(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Bank");
        // Entity id 20 with its uid. This stays below the model's last entity id of 24.
        entityBuilder.id(20, 208261769050296294L);
        // The highest property id is 7, held by synced. The number 2 is not used by any Bank
        // property.
        entityBuilder.lastPropertyId(7, 423389284004745897L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 6629376605378749869L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(5, 4917673687085841321L);
        }
        {
            // A not-null boolean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isWallet", 1);
            propertyBuilder.id(6, 1994053155568285951L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(7, 423389284004745897L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 1175825300959647514L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 8933146976755333842L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Category with 9 properties, whose ids are spread between 1 and 14. Only uuid is
     * indexed; name, bank and effect are plain strings.
     */
    private static void buildEntityCategory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Category");
        // Entity id 8 and its uid.
        entityBuilder.id(8, 4815258468247521066L);
        // The last property id 14 matches synced, declared with the same uid.
        entityBuilder.lastPropertyId(14, 4399231207010739923L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 4544287834051926914L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(9, 838830028694100161L);
            propertyBuilder.flags(34848);
            // Index 8 is the only index of this entity.
            propertyBuilder.indexId(8, 2393244145913397527L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(11, 4663631097493053404L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(12, 216450884424242201L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(14, 4399231207010739923L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(6, 5506332503379854764L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(2, 2388128116568913611L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("display", 9);
            propertyBuilder.id(7, 2292376813129606289L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("effect", 9);
            propertyBuilder.id(13, 2675555149853692423L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Config with 7 properties: a uuid and a key, each unique, and a free string value.
     * Both carry an index. A key can occur only once in the store.
     */
    private static void buildEntityConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Config");
        // Entity id 3 and its uid.
        entityBuilder.id(3, 6838391030986393767L);
        entityBuilder.lastPropertyId(7, 5810502187012662975L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 2817221568897888207L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(4, 6410297640403496570L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(11, 618602375422836069L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(5, 7398526475126202477L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(6, 5347705974345920945L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(7, 5810502187012662975L);
            propertyBuilder.flags(4);
        }
        {
            // A string whose uniqueness is enforced separately from uuid's.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("key", 9);
            propertyBuilder.id(2, 7094488985558908524L);
            // Flags 2080 are 2048 + 32: a hashed string index with uniqueness. Without the 32768
            // bit carried by uuid, putting a second object with an existing key fails with a
            // uniqueness violation rather than replacing the stored object.
            propertyBuilder.flags(2080);
            // Index id 1, the lowest index id in the model.
            propertyBuilder.indexId(1, 7823386067071847604L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("value", 9);
            propertyBuilder.id(3, 86331881857803265L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Contact with 9 properties. Both uuid and phone are unique, so two contacts cannot
     * share a phone number.
     */
    private static void buildEntityContact(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Contact");
        // Entity id 4 and its uid.
        entityBuilder.id(4, 8892236008594179899L);
        // The last property id 9 matches registered, declared with the same uid.
        entityBuilder.lastPropertyId(9, 3541317606753217717L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 8650547273521433710L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(6, 5220472188688573234L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(21, 8558608896333884803L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(7, 8629050268133072909L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(8, 7747115173586056722L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(5, 4234746048211765221L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(2, 110220003452394825L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("phone", 9);
            propertyBuilder.id(3, 5423917556608717221L);
            // Same flags as Config's key: a hashed unique index. A duplicate phone makes the put
            // fail instead of replacing the stored contact.
            propertyBuilder.flags(2080);
            propertyBuilder.indexId(2, 2918263547161387046L);
        }
        {
            // Type 5 is a 32-bit int, so registered is stored as a number rather than a boolean.
            // It is not null.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("registered", 5);
            propertyBuilder.id(9, 3541317606753217717L);
            propertyBuilder.flags(4);
        }
        {
            // Also a not-null int.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("invited", 5);
            propertyBuilder.id(4, 4562945495887416198L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Entry with 11 properties, whose ids are spread between 1 and 18. It holds a long
     * date, three long reference ids and a double amount, all not null, plus a transType string
     * alongside transTypeId.
     */
    private static void buildEntityEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Entry");
        // Entity id 1, the lowest entity id in the model.
        entityBuilder.id(1, 669699162322254619L);
        // The last property id 18 matches synced.
        entityBuilder.lastPropertyId(18, 2328481941874324134L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 878166161559048275L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(9, 5738786494222672962L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(13, 8945595682657121599L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(13, 7426721237065067419L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(14, 4102774012152815022L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(18, 2328481941874324134L);
            propertyBuilder.flags(4);
        }
        {
            // Unlike the string timestamps above, date is a not-null long.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(10, 1566235448580990612L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", 6);
            propertyBuilder.id(16, 8250670145931663634L);
            propertyBuilder.flags(4);
        }
        {
            // userId, loanId and transTypeId are not null, so an absent value must be written as a
            // number such as 0, not as null.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("loanId", 6);
            propertyBuilder.id(17, 2594820229540613213L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transTypeId", 6);
            propertyBuilder.id(11, 6151547885000692684L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transType", 9);
            propertyBuilder.id(12, 2018527303908839481L);
        }
        {
            // Type 8 is a 64-bit double.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(5, 5090889038441069176L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Fingerprint with 33 properties. It uses every property id from 1 to 33 exactly
     * once, so the last property id 33 is both the highest and the count. Amounts, averages,
     * maxima and the SD fields are not-null doubles, while counts are not-null longs. There are
     * five such groups: credit, debit, wallet to bank, bank to wallet and balance. The only index
     * is the one on uuid.
     */
    private static void buildEntityFingerprint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Fingerprint");
        entityBuilder.id(14, 8648604474291870152L);
        // Matches synced, declared with property id 33 and this uid.
        entityBuilder.lastPropertyId(33, 7139926662183709799L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 7398606763841093426L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 5501310674058407743L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(20, 4812542928026986313L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(31, 2514521139098141054L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(32, 1148528370526702352L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(33, 7139926662183709799L);
            propertyBuilder.flags(4);
        }
        {
            // Ids 5 to 9 go to the credit group, 10 to 14 to debit, 15 to 19 to balance, 21 to 25
            // to wallet to bank and 26 to 30 to bank to wallet.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creditAmount", 8);
            propertyBuilder.id(5, 1283426276090857447L);
            propertyBuilder.flags(4);
        }
        {
            // Counts are longs (type 6), while the other fields in each group are doubles (type
            // 8).
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creditCount", 6);
            propertyBuilder.id(6, 8237132458423602009L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creditAverage", 8);
            propertyBuilder.id(7, 4041758980745459737L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creditMax", 8);
            propertyBuilder.id(8, 7989651495736459082L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creditSD", 8);
            propertyBuilder.id(9, 5905368321781085752L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("debitAmount", 8);
            propertyBuilder.id(10, 6864673239638811764L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("debitCount", 6);
            propertyBuilder.id(11, 7665101444756939289L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("debitAverage", 8);
            propertyBuilder.id(12, 7897097371577396019L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("debitMax", 8);
            propertyBuilder.id(13, 3711359738617050396L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("debitSD", 8);
            propertyBuilder.id(14, 5112092086727300788L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("walletToBankAmount", 8);
            propertyBuilder.id(21, 4146790269198387168L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("walletToBankCount", 6);
            propertyBuilder.id(22, 7795694711278428279L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("walletToBankAverage", 8);
            propertyBuilder.id(23, 915382605238974009L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("walletToBankMax", 8);
            propertyBuilder.id(24, 5639648411394215980L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("walletToBankSD", 8);
            propertyBuilder.id(25, 4411923566891646429L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankToWalletAmount", 8);
            propertyBuilder.id(26, 1680240363609739831L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankToWalletCount", 6);
            propertyBuilder.id(27, 3605278149541560411L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankToWalletAverage", 8);
            propertyBuilder.id(28, 3532061970672439834L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankToWalletMax", 8);
            propertyBuilder.id(29, 3853423813384120932L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankToWalletSD", 8);
            propertyBuilder.id(30, 4066488580649898317L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balanceAmount", 8);
            propertyBuilder.id(15, 7037228791245315819L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balanceCount", 6);
            propertyBuilder.id(16, 1507214322455508052L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balanceAverage", 8);
            propertyBuilder.id(17, 7014384856912612132L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balanceMax", 8);
            propertyBuilder.id(18, 7903225315558550768L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balanceSD", 8);
            propertyBuilder.id(19, 8496278990158345399L);
            propertyBuilder.flags(4);
        }
        {
            // date and availableCredit take ids 3 and 4, even though they are declared near the
            // end.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(3, 3513330816941414880L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("availableCredit", 8);
            propertyBuilder.id(4, 5039523670096796856L);
            propertyBuilder.flags(4);
        }
        {
            // The only plain string field apart from uuid and the timestamps.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("account", 9);
            propertyBuilder.id(20, 2467150163104931997L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Institution with 9 properties. Both uuid and name are unique and hashed, with index
     * ids 28 and 29. fields, pattern and whitelist are unindexed strings.
     */
    private static void buildEntityInstitution(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Institution");
        // Entity id 19 and its uid.
        entityBuilder.id(19, 5407645112777808204L);
        entityBuilder.lastPropertyId(9, 1553625549522405316L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 822235572217297262L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 5135819374556918444L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(28, 5859313539326994695L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 7888977066397811853L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 1719214538113923290L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(9, 1553625549522405316L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(5, 4245778303456209228L);
            // A hashed unique index without replace. A second institution with an existing name
            // fails to store.
            propertyBuilder.flags(2080);
            propertyBuilder.indexId(29, 9169725164253776423L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fields", 9);
            propertyBuilder.id(6, 5079027974005210748L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pattern", 9);
            propertyBuilder.id(7, 3556886166142632231L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("whitelist", 9);
            propertyBuilder.id(8, 8988597195997788586L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Loan with 24 properties, whose ids run up to 39. Numbers such as 2, 4 and 5 are not
     * used by any property here. Five long ids, namely userId, lenderId, borrowerId,
     * borrowerAccountId and lenderAccountId, carry flag 2 and may be null. statusId is a not-null
     * long. The amounts are not-null doubles.
     */
    private static void buildEntityLoan(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Loan");
        entityBuilder.id(6, 3451913210881393837L);
        // 39 is the id of userId, which is declared in the middle of the list, and the uid matches
        // it.
        entityBuilder.lastPropertyId(39, 58292006342005128L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 1065532005302162750L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(10, 8053199958738625886L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(9, 6340459442079176379L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(13, 2809008018388233519L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(14, 1821229845867154164L);
        }
        {
            // synced has property id 9, which is lower than uuid's 10.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(9, 2467009363290991610L);
            propertyBuilder.flags(4);
        }
        {
            // transDate and dueDate are stored as strings, while duration is an int.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transDate", 9);
            propertyBuilder.id(32, 8747465034950936436L);
        }
        {
            // A not-null 32-bit int.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", 5);
            propertyBuilder.id(3, 8248527948241933531L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("dueDate", 9);
            propertyBuilder.id(33, 3074914980282492441L);
        }
        {
            // A not-null long, stored without an index.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("statusId", 6);
            propertyBuilder.id(26, 249363916320815598L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("principal", 8);
            propertyBuilder.id(15, 438929471712360930L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("interest", 8);
            propertyBuilder.id(7, 2005095048462050570L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(6, 1201754685771685980L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("charges", 8);
            propertyBuilder.id(16, 1609571327056885682L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balance", 8);
            propertyBuilder.id(17, 7110903345940507484L);
            propertyBuilder.flags(4);
        }
        {
            // Flag 2 with no flag 4: a boxed long that may be null. The same holds for the four
            // other id fields below that carry flags 2.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", 6);
            propertyBuilder.id(39, 58292006342005128L);
            propertyBuilder.flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lenderId", 6);
            propertyBuilder.id(20, 6661950079389904120L);
            propertyBuilder.flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("borrowerId", 6);
            propertyBuilder.id(21, 6559535128915481052L);
            propertyBuilder.flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lenderPhone", 9);
            propertyBuilder.id(22, 5654344056177235249L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("borrowerPhone", 9);
            propertyBuilder.id(23, 7973396213316367469L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lenderName", 9);
            propertyBuilder.id(24, 7451793262333623383L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("borrowerName", 9);
            propertyBuilder.id(25, 1093049144561962632L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("borrowerAccountId", 6);
            propertyBuilder.id(37, 1967151358318590016L);
            propertyBuilder.flags(2);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lenderAccountId", 6);
            propertyBuilder.id(38, 7464167324931449260L);
            propertyBuilder.flags(2);
        }
        {
            // A not-null double, like principal, interest, amount, charges and balance above.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("paid", 8);
            propertyBuilder.id(36, 7433163484998275712L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares MPattern with 10 properties: uuid, timestamps, synced, the strings bank, category,
     * fields and pattern, and a not-null int rank. Only uuid is indexed.
     */
    private static void buildEntityMPattern(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MPattern");
        // Entity id 10 and its uid.
        entityBuilder.id(10, 5050165331200605110L);
        entityBuilder.lastPropertyId(13, 1815932499721883212L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 588152638275482329L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 7145475665131222699L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(15, 5733243086515801613L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(11, 3407601010521687246L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(12, 8806326287774257598L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(13, 1815932499721883212L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(3, 1488114385329248222L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("category", 9);
            propertyBuilder.id(7, 5750237890264385840L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fields", 9);
            propertyBuilder.id(8, 8956405286695817211L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pattern", 9);
            propertyBuilder.id(9, 3371494747509888813L);
        }
        {
            // An int (type 5) that cannot be null.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("rank", 5);
            propertyBuilder.id(10, 3904099098651844763L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Message with the same 10 property names and types as Sms. The ids and uids differ,
     * so the two are separate entities stored in separate boxes.
     */
    private static void buildEntityMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Message");
        entityBuilder.id(9, 9009522640499233509L);
        // The last property id 14 is updatedAt here, not synced, whose id is 12.
        entityBuilder.lastPropertyId(14, 6273549795768966802L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 5230784095139322727L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 4671613661090600179L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(14, 6183915338720268679L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(13, 7903464479864665610L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(14, 6273549795768966802L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(12, 201005105621081905L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("address", 9);
            propertyBuilder.id(7, 2736699441813616426L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("body", 9);
            propertyBuilder.id(8, 3674087832165896410L);
        }
        {
            // classified and processed are not-null booleans, and date is a not-null long.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("classified", 1);
            propertyBuilder.id(9, 2282346016710366196L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("processed", 1);
            propertyBuilder.id(10, 5413386673196846489L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(11, 6366653519957860798L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Payment with 14 properties, whose ids run 1 to 14 with no gaps. The reference ids
     * loanId, statusId, senderId, receiverId and transTypeId are not-null longs without indexes.
     */
    private static void buildEntityPayment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Payment");
        // Entity id 22 and its uid.
        entityBuilder.id(22, 7325559282999905726L);
        entityBuilder.lastPropertyId(14, 7076533088998372061L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 8828703509373561358L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 2285767630844236269L);
            propertyBuilder.flags(34848);
            // Index 33 on uuid is this entity's only index.
            propertyBuilder.indexId(33, 2684712935663597975L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 2304118190270231197L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 9020858414642868298L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(5, 3976374456992488307L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("loanId", 6);
            propertyBuilder.id(6, 5658158509022373033L);
            propertyBuilder.flags(4);
        }
        {
            // A string, unlike the long date fields of other entities.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transDate", 9);
            propertyBuilder.id(7, 8225085780311245033L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("statusId", 6);
            propertyBuilder.id(8, 8578568077780333407L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("senderId", 6);
            propertyBuilder.id(9, 2971914656116423990L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("receiverId", 6);
            propertyBuilder.id(10, 909519893542617430L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transTypeId", 6);
            propertyBuilder.id(11, 4023543740124408079L);
            propertyBuilder.flags(4);
        }
        {
            // A not-null double.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(12, 3647548624469072609L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("senderName", 9);
            propertyBuilder.id(13, 2763487247862730777L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("receiverName", 9);
            propertyBuilder.id(14, 7076533088998372061L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Pop with 13 properties, whose ids run up to 18. Only uuid is indexed. Numbers 8 to
     * 11 and 13 are not used by any property here.
     */
    private static void buildEntityPop(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Pop");
        // Entity id 17 and its uid.
        entityBuilder.id(17, 5507578191566133062L);
        // 18 is senderAccountId, declared with the same uid.
        entityBuilder.lastPropertyId(18, 5686322201263179641L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 5961422656419474694L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 6611739825533075481L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(26, 1665146934022826832L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 3355846172161880632L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 8017972727486751964L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(16, 7683882773484149458L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(5, 3565719016443105906L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", 6);
            propertyBuilder.id(6, 7307481542134428044L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("senderAccountId", 6);
            propertyBuilder.id(18, 5686322201263179641L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("loanId", 6);
            propertyBuilder.id(7, 4534441871139794244L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(12, 844345102670293094L);
            propertyBuilder.flags(4);
        }
        {
            // A plain string. The model puts no length limit or index on it.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("photo", 9);
            propertyBuilder.id(14, 1490734978168998600L);
        }
        {
            // A not-null boolean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("received", 1);
            propertyBuilder.id(15, 9063075104519650119L);
            propertyBuilder.flags(4);
        }
        {
            // Type 5 makes statusId a 32-bit int here, whereas Loan and Payment declare their
            // statusId as type 6, a long.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("statusId", 5);
            propertyBuilder.id(17, 360040353632244144L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares RawTransaction with 23 properties, whose ids are 1 to 3 and 7 to 26. Besides id and
     * synced, every field is a string, including amount, balance, fee, tax, date and time. Numeric
     * comparisons on these values therefore need parsing outside the store. processed is a
     * not-null int.
     */
    private static void buildEntityRawTransaction(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RawTransaction");
        entityBuilder.id(12, 5141626473256618009L);
        // The last property id 26 matches synced.
        entityBuilder.lastPropertyId(26, 5127461986403491097L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 5877699282801450644L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 1540513603462236340L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(17, 5233262233826526392L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(24, 1038896363142769984L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(25, 37417278843725277L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(26, 5127461986403491097L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 9);
            propertyBuilder.id(23, 2902659630691986736L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(3, 9056807162988507149L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("account", 9);
            propertyBuilder.id(7, 3575473367167980653L);
        }
        {
            // Stored as a string (type 9). Transaction's amount is a double.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 9);
            propertyBuilder.id(8, 2170888743343677040L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balance", 9);
            propertyBuilder.id(9, 1777309629033048506L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("category", 9);
            propertyBuilder.id(10, 6971840179073737167L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("commission", 9);
            propertyBuilder.id(11, 3171023200498612475L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("detail", 9);
            propertyBuilder.id(12, 9203905684464189042L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("discount", 9);
            propertyBuilder.id(13, 3219664568755843192L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fee", 9);
            propertyBuilder.id(14, 3804547071743551439L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("merchant", 9);
            propertyBuilder.id(15, 9085298968311510998L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("net", 9);
            propertyBuilder.id(16, 1566594046927534571L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("period", 9);
            propertyBuilder.id(17, 5329729400627191689L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ref", 9);
            propertyBuilder.id(18, 7503113456386571603L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("tax", 9);
            propertyBuilder.id(19, 8674464165840059136L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("time", 9);
            propertyBuilder.id(20, 1978242627000289710L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("body", 9);
            propertyBuilder.id(21, 1784650504003895994L);
        }
        {
            // Type 5: a not-null int, whereas Message, Sms and Transaction declare processed as a
            // boolean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("processed", 5);
            propertyBuilder.id(22, 5347586507162797141L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Referral with 10 properties, whose ids run 1 to 10. Both uuid and phone are unique,
     * and amount is a double that may be null.
     */
    private static void buildEntityReferral(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Referral");
        // Entity id 2 and its uid.
        entityBuilder.id(2, 5693687016755769377L);
        entityBuilder.lastPropertyId(10, 6006970618473967980L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 3309571838551892991L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(7, 4054805801690173584L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(10, 7227975919337094521L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(8, 159498062447030422L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(9, 8736463304972501017L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(10, 6006970618473967980L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 9);
            propertyBuilder.id(2, 6857672252350737222L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(3, 3487591050174405736L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("phone", 9);
            propertyBuilder.id(4, 6209422234976864017L);
            // A hashed unique index without replace, so a second referral with the same phone
            // fails to store.
            propertyBuilder.flags(2080);
            propertyBuilder.indexId(5, 4268039700546314636L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", 9);
            propertyBuilder.id(5, 7136327757683253153L);
        }
        {
            // Type 8 with flag 2: a boxed double that may be null.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(6, 2844292689743253324L);
            propertyBuilder.flags(2);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Report with 15 properties, whose ids run up to 41. The amounts and avgBalance are
     * not-null doubles, frequency is a not-null int, and userId is a not-null long. Only uuid is
     * indexed.
     */
    private static void buildEntityReport(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Report");
        // Entity id 21 and its uid.
        entityBuilder.id(21, 3296688474348787170L);
        // 41 belongs to avgBalance, the last property declared, with the same uid.
        entityBuilder.lastPropertyId(41, 9208609803714038024L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 7054983445916945873L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 3406799776327353746L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(31, 6329064021063628311L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 2754837076947300794L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 3681412324957394362L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(25, 1902144088154159342L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("userId", 6);
            propertyBuilder.id(36, 1179401409234365914L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transDate", 9);
            propertyBuilder.id(37, 4880056340771554422L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(27, 5611934761494581050L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("category", 9);
            propertyBuilder.id(10, 820627757338628796L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("effect", 9);
            propertyBuilder.id(11, 8677529619461379352L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("maxAmount", 8);
            propertyBuilder.id(38, 968014429988136124L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("avgAmount", 8);
            propertyBuilder.id(39, 7390402872391882724L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("minAmount", 8);
            propertyBuilder.id(40, 1574953465327071485L);
            propertyBuilder.flags(4);
        }
        {
            // A 32-bit int that cannot be null.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("frequency", 5);
            propertyBuilder.id(29, 5930614618622104905L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("avgBalance", 8);
            propertyBuilder.id(41, 9208609803714038024L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Sms with 10 properties, whose ids run 1 to 10. It has the same names and types as
     * Message, but its own ids.
     */
    private static void buildEntitySms(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Sms");
        // Id 24 and this uid are the pair that lastEntityId in getModel() repeats. This makes Sms
        // the highest-numbered entity.
        entityBuilder.id(24, 4439205205778076343L);
        // The last property id 10 matches date.
        entityBuilder.lastPropertyId(10, 1441354605157421256L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 2117497408194455697L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 7994889584511710768L);
            propertyBuilder.flags(34848);
            // Index 36 with this uid is the pair that lastIndexId in getModel() repeats.
            propertyBuilder.indexId(36, 3951123443158001972L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 5278213804874073519L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 1177421277205156348L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(5, 1080936773606201847L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("address", 9);
            propertyBuilder.id(6, 3661205378950901223L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("body", 9);
            propertyBuilder.id(7, 7790705441164831885L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("classified", 1);
            propertyBuilder.id(8, 3462465869682377723L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("processed", 1);
            propertyBuilder.id(9, 404603797365279475L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(10, 1441354605157421256L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Status with 6 properties. Both uuid and name carry a hashed unique index, and a
     * duplicate name fails to store.
     */
    private static void buildEntityStatus(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Status");
        // Entity id 15 and its uid.
        entityBuilder.id(15, 1588907975382339893L);
        entityBuilder.lastPropertyId(12, 607553375436182248L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 989414023007650585L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 5270714861033497532L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(22, 3403155540274533823L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 4639254644562196649L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 4247970645749203508L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(12, 607553375436182248L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(5, 2392162182208615818L);
            propertyBuilder.flags(2080);
            // Index 23 follows uuid's index 22.
            propertyBuilder.indexId(23, 5022592457422038366L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares TransType with 6 properties, whose ids run 1 to 6. Both uuid and name carry a
     * hashed unique index.
     */
    private static void buildEntityTransType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TransType");
        // Entity id 23 and its uid.
        entityBuilder.id(23, 3539121220191018405L);
        entityBuilder.lastPropertyId(6, 5936423672630685582L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 2364290421992433234L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 4037451776854493307L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(34, 8164936265754069462L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(3, 2789578585116668415L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(4, 4800394136070698361L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(5, 6548779777701120976L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
            propertyBuilder.id(6, 5936423672630685582L);
            propertyBuilder.flags(2080);
            // Index 35, the next highest index id in the model after Sms's 36.
            propertyBuilder.indexId(35, 1408705707906256750L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Transaction with 18 properties, whose ids run up to 21. It has a not-null long date
     * and bankId, not-null double amount, fee and balance, and a not-null boolean processed. The
     * rest are strings, and only uuid is indexed.
     */
    private static void buildEntityTransaction(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Transaction");
        // Entity id 13 and its uid.
        entityBuilder.id(13, 4651076794313654382L);
        entityBuilder.lastPropertyId(21, 4556654255277736850L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 5239554092448334686L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 9018473473348236847L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(18, 317066668140997573L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(19, 2766823022583512886L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(20, 4507635863019482523L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(21, 4556654255277736850L);
            propertyBuilder.flags(4);
        }
        {
            // Property id 18, which is below the timestamps' 19 and 20.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(18, 3568253368551625435L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankName", 9);
            propertyBuilder.id(7, 3215669219814435558L);
        }
        {
            // A not-null long with no index. Unlike Wallet's bankId, duplicates are allowed.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankId", 6);
            propertyBuilder.id(8, 4337244059127519061L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("account", 9);
            propertyBuilder.id(9, 4479999484018536032L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("title", 9);
            propertyBuilder.id(10, 2790755266128756908L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("category", 9);
            propertyBuilder.id(11, 8551718926813076546L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("effect", 9);
            propertyBuilder.id(6, 1711227796368207424L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("details", 9);
            propertyBuilder.id(12, 6872533781658172846L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reference", 9);
            propertyBuilder.id(13, 6989244703877751836L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("amount", 8);
            propertyBuilder.id(14, 2130026394249374242L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fee", 8);
            propertyBuilder.id(15, 5530505580464053085L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balance", 8);
            propertyBuilder.id(16, 8285760374050215956L);
            propertyBuilder.flags(4);
        }
        {
            // A not-null boolean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("processed", 1);
            propertyBuilder.id(17, 1269102465615052066L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Declares Wallet with 9 properties. The uuid and bankId are both unique, so the store holds
     * at most one wallet per bankId.
     */
    private static void buildEntityWallet(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Wallet");
        // Entity id 11 and its uid.
        entityBuilder.id(11, 8546692517153035703L);
        entityBuilder.lastPropertyId(13, 8815627719249122573L);
        entityBuilder.flags(1);
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 4683801599919432140L);
            propertyBuilder.flags(129);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uuid", 9);
            propertyBuilder.id(2, 7695374742262991534L);
            propertyBuilder.flags(34848);
            propertyBuilder.indexId(16, 7726608072477728402L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("createdAt", 9);
            propertyBuilder.id(11, 3359474794164929832L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updatedAt", 9);
            propertyBuilder.id(12, 2579744025775439282L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("synced", 1);
            propertyBuilder.id(13, 8815627719249122573L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("date", 6);
            propertyBuilder.id(10, 7813669136896033714L);
            propertyBuilder.flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bank", 9);
            propertyBuilder.id(3, 6459930245374574978L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("bankId", 6);
            propertyBuilder.id(7, 3853698479332481019L);
            // Flags 44 are 32 + 8 + 4: unique, indexed by value, and not null. Putting a second
            // wallet with an existing bankId fails with a uniqueness violation rather than
            // replacing the stored one.
            propertyBuilder.flags(44);
            // Index 19, a value index on the long, unlike the hashed string indexes elsewhere.
            propertyBuilder.indexId(19, 5832264638961215838L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("balance", 8);
            propertyBuilder.id(8, 6518831225104344337L);
            propertyBuilder.flags(4);
        }
        {
            // A not-null 32-bit int.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("transactions", 5);
            propertyBuilder.id(9, 7769645873801359670L);
            propertyBuilder.flags(4);
        }
        entityBuilder.entityDone();
    }
}
