package app.alnotra.account.provider

/**
 * AlnoTra 用のマーカーインターフェース
 */
interface AlnoTraProvider
