package app.commentary.item

import app.ui.base.ScreenComponent

/**
 * コンポジション構成要素の抽象クラス
 */
abstract class CompositionItem : ScreenComponent()
