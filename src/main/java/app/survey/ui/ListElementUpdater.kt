/*
 * One callable serves two uses, fixed by the constructor. It either replaces element px of a
 * segment list with the passed segment, or XOR-masks every remaining byte of a source with a
 * four-byte key. That key is px written into the first four bytes of the passed array, which
 * overwrites those bytes.
 */
package app.survey.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import io.ktor.utils.io.core.*

class ListElementUpdater private constructor(val mode: Int, val list: Any, val px: Int) : (Any?) -> Any? {
    constructor(list: SnapshotStateList<BranedorSegment>, px: Int) : this(0, list, px)

    constructor(list: kotlinx.io.Source, px: Int) : this(1, list, px)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(newValue: Any?): Any? {
        // Mode 0 overwrites the element in place at index px, and an out-of-range px throws.
        if (this.mode == 0) {
            (this.list as SnapshotStateList<BranedorSegment>).set(this.px, newValue as BranedorSegment)
            return Unit
        } else {
            // Mode 1 returns the packet masked with key px (ktor's websocket mask lambda, private to ktor: written out).
            return (this.list as kotlinx.io.Source).let { source -> (newValue as ByteArray).storeIntAt(0, this.px); buildPacket { repeat(source.remaining.toInt()) { i -> writeByte((source.readByte().toInt() xor newValue[i % 4].toInt()).toByte()) } } }
        }
    }
}
