package app.alnotra.account.support

/**
 * NativeCampの対応状態
 */
enum class AlnoTraSupportStatus {
    /**
     * アプリや支払状況が対応状態ではない
     */
    NotSupportedAppOrNotPayment,
    
    /**
     * アカウントが連携済み
     */
    Related,

    /**
     * アカウントが未連携
     */
    UnRelated
}
