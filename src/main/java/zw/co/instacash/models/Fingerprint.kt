/*
 * Stores one account's transaction summary figures for credit, debit, wallet-to-bank,
 * bank-to-wallet and balance, each as an amount, count, average, max and SD value. Gson reads and
 * writes it under snake_case keys, and ObjectBox persists it. Call initNan before put if NaN
 * values should not be saved, because put stores the fields exactly as they are.
 */
package zw.co.instacash.models

import app.sync.ObjectBoxStores
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

/**
 * Every constructor parameter has a default, so a Fingerprint can be built with no arguments.
 */
@Entity
data class Fingerprint(
    @SerializedName("credit_amount")
    var creditAmount: Double = 0.0,
    @SerializedName("credit_count")
    var creditCount: Long = 0L,
    @SerializedName("credit_average")
    var creditAverage: Double = 0.0,
    @SerializedName("credit_max")
    var creditMax: Double = 0.0,
    @SerializedName("credit_sd")
    var creditSD: Double = 0.0,
    @SerializedName("debit_amount")
    var debitAmount: Double = 0.0,
    @SerializedName("debit_count")
    var debitCount: Long = 0L,
    @SerializedName("debit_average")
    var debitAverage: Double = 0.0,
    @SerializedName("debit_max")
    var debitMax: Double = 0.0,
    @SerializedName("debit_sd")
    var debitSD: Double = 0.0,
    @SerializedName("wallet_to_bank_amount")
    var walletToBankAmount: Double = 0.0,
    @SerializedName("wallet_to_bank_count")
    var walletToBankCount: Long = 0L,
    @SerializedName("wallet_to_bank_average")
    var walletToBankAverage: Double = 0.0,
    @SerializedName("wallet_to_bank_max")
    var walletToBankMax: Double = 0.0,
    @SerializedName("wallet_to_bank_sd")
    var walletToBankSD: Double = 0.0,
    @SerializedName("bank_to_wallet_amount")
    var bankToWalletAmount: Double = 0.0,
    @SerializedName("bank_to_wallet_count")
    var bankToWalletCount: Long = 0L,
    @SerializedName("bank_to_wallet_average")
    var bankToWalletAverage: Double = 0.0,
    @SerializedName("bank_to_wallet_max")
    var bankToWalletMax: Double = 0.0,
    @SerializedName("bank_to_wallet_sd")
    var bankToWalletSD: Double = 0.0,
    @SerializedName("balance_amount")
    var balanceAmount: Double = 0.0,
    @SerializedName("balance_count")
    var balanceCount: Long = 0L,
    @SerializedName("balance_average")
    var balanceAverage: Double = 0.0,
    @SerializedName("balance_max")
    var balanceMax: Double = 0.0,
    @SerializedName("balance_sd")
    var balanceSD: Double = 0.0,
) : Base() {
    // These body properties sit outside the primary constructor, so the data class equals,
    // hashCode, copy and toString ignore them.
    @SerializedName("available_credit")
    var availableCredit: Double = 0.0
    // date and account have no SerializedName, so Gson uses the property names as the JSON keys.
    var date = 0L
    var account = ""

    // Replaces each NaN in the twenty Double statistics with 0.0. For example, 0.0 / 0 gives NaN,
    // and that value becomes 0.0 here. The Long count fields cannot hold NaN, so they are not
    // checked. availableCredit is not checked either.
    fun initNan() {
        if (creditAmount.isNaN()) creditAmount = 0.0
        if (creditAverage.isNaN()) creditAverage = 0.0
        if (creditMax.isNaN()) creditMax = 0.0
        if (creditSD.isNaN()) creditSD = 0.0

        if (debitAmount.isNaN()) debitAmount = 0.0
        if (debitAverage.isNaN()) debitAverage = 0.0
        if (debitMax.isNaN()) debitMax = 0.0
        if (debitSD.isNaN()) debitSD = 0.0

        if (walletToBankAmount.isNaN()) walletToBankAmount = 0.0
        if (walletToBankAverage.isNaN()) walletToBankAverage = 0.0
        if (walletToBankMax.isNaN()) walletToBankMax = 0.0
        if (walletToBankSD.isNaN()) walletToBankSD = 0.0

        if (bankToWalletAmount.isNaN()) bankToWalletAmount = 0.0
        if (bankToWalletAverage.isNaN()) bankToWalletAverage = 0.0
        if (bankToWalletMax.isNaN()) bankToWalletMax = 0.0
        if (bankToWalletSD.isNaN()) bankToWalletSD = 0.0

        if (balanceAmount.isNaN()) balanceAmount = 0.0
        if (balanceAverage.isNaN()) balanceAverage = 0.0
        if (balanceMax.isNaN()) balanceMax = 0.0
        if (balanceSD.isNaN()) balanceSD = 0.0
    }

    // Writes this object to the Fingerprint box as it stands and does not call initNan first.
    fun put() {
        ObjectBoxStores.FingerprintBox.put(this)
    }
}
