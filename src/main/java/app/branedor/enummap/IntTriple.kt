/*
 * Mutable holder of three Ints, set directly or built from a flag field whose offset and width
 * become first and second.
 */
package app.branedor.enummap

import deserialization.BooleanFlagField
import deserialization.FlagField

class IntTriple {
    var first: Int
    var second: Int
    var third: Int

    constructor(field: FlagField, third: Int) : this(field.offset, field.width, third)
    /**
     * A boolean field always gets third = 1.
     */
    constructor(field: BooleanFlagField) : this(field, 1)
    constructor() {
        this.first = 0
        this.second = 0
        this.third = 0
    }
    constructor(first: Int, second: Int, third: Int) {
        this.first = first
        this.second = second
        this.third = third
    }
}
