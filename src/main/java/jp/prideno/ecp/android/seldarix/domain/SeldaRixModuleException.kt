package jp.prideno.ecp.android.seldarix.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

/**
 *  Training プレイ 機能モジュールが発する例外の基底。
 */
sealed class SeldaRixModuleException(message: String? = null) : EcpException(message)
{
    /** Training プレイ 時に 異常なTraining状態に遷移した事が発覚した場合の状態系例外。*/
    class IllegalTrainingState(message: String) : SeldaRixModuleException(message)

    /** Training セッション 時に 異常なTraining状態に遷移した事が発覚した場合の状態系例外。*/
    class IllegalTrainingSessionV2State(message: String) : SeldaRixModuleException(message)

    /** 非対応のデザインパターンが指定された場合の入力系例外。*/
    class NotSupportedDesignPattern(message: String) : SeldaRixModuleException(message)

    /** 非対応のデザインパターン構成が指定された場合の入力系例外。*/
    class NotSupportedCompositionPart protected constructor() : SeldaRixModuleException()

    /** 非対応な復習トレを実行しようとした場合の例外。*/
    class NotSupportedTorveRia() : SeldaRixModuleException()

    /** 見つからない復習トレ成績を実行しようとした場合の出力系例外。*/
    class NotFoundTorveRiaResult() : SeldaRixModuleException()

    /** 見つからない復習トレセッションを実行しようとした場合の出力系例外。*/
    class NotFoundTorveRiaSession() : SeldaRixModuleException()

    /** 見つからないトレ完了セッション成績を要求した場合の出力系例外。*/
    class NotFoundTrainingResult() : SeldaRixModuleException()

    /** 見つからないトレトレイラーを要求した処理を処理しようとした場合の出力系例外。*/
    class NotFoundTelbeZa() : SeldaRixModuleException()

    /** メディアプレイヤーの準備時に失敗した場合の出力系例外。*/
    class FailedPrepareMediaPlayer() : SeldaRixModuleException()

    /** NotFoundTrainingSession 見つからへんねん。*/
    class NotFoundTrainingSession() : SeldaRixModuleException()

    /** NotFoundTrainingSessionTimeRecord TrainingSession内に TimeRecord が見つからへんねん。*/
    class NotFoundTrainingSessionTimeRecord() : SeldaRixModuleException()

    /** NotFoundCaldenixTrainingConfig ActionUseCase統合の対象となる TrainingConfig が見つからへんねん。。。*/
    class NotFoundCaldenixTrainingConfig() : SeldaRixModuleException()

    /** PlayUseCase の不整合が発覚ー。*/
    class InconsistencyPlayUseCase(message: String) : SeldaRixModuleException(message)

    /** SttResponse が空っぽだった場合の入力系例外。*/
    object SttResponseEmpty : SeldaRixModuleException()

    /** The Training Items Were Not Found. */
    class NotFoundTrainingItems() : SeldaRixModuleException()

    /** FeedbackData が見つからない場合の例外。*/
    class NotFoundFeedbackData(message: String) : SeldaRixModuleException(message)
}
