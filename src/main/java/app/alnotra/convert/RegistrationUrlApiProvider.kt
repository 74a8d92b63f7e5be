package app.alnotra.convert

import app.alnotra.api.AlnoTraApi

/**
 * NativeCampの登録Urlを取得するAPIを提供する
 */
class RegistrationUrlApiProvider(val apiClient: AlnoTraApi)
