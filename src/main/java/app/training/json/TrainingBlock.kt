package app.training.json

/**
 * トレーニングブロックのJSONモデルの共通インターフェース。
 */
interface TrainingBlock
