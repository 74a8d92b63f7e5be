package app.alnotra.convert

import app.alnotra.api.AlnoTraApi

/**
 * Accountのリレーションを取得するAPIを提供する
 */
class AccountRelationApiProvider(val apiClient: AlnoTraApi)
