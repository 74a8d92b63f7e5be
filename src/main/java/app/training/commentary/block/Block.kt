/*
 * Three block kinds, each given a BlockId and a headerText; only TextBlock also carries
 * composition parts.
 */
package app.training.commentary.block

import app.exercise.common.part.CompositionPart

sealed class Block {

    class TextBlock(
        id: BlockId,
        val headerText: String,
        val compositionParts: List<CompositionPart>,
    ) : Block()

    class DividerBlock(
        id: BlockId,
        val headerText: String,
    ) : Block()

    class HeaderBlock(
        id: BlockId,
        val headerText: String,
    ) : Block()
}
