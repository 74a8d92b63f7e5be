package alnotra.registration.url

import app.alnotra.convert.AccountRelationApiProvider

/**
 * ネイティブキャンプ連携URLを取得するサービスを保持するクラス
 */
class AccountRegistrationUrlHolder(val getAccountRegistrationUrlService: AccountRelationApiProvider)
