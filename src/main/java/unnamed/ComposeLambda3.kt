/*
 * Bundles many single-argument lambdas into one class. The kind fixed at construction selects,
 * inside invoke, how the argument is cast and which helper runs. Kinds cover edit-buffer delete
 * ranges and selection collapse, keyframe specs, semantics properties, no-op layout and event
 * handlers, offset/vector conversions and a clipped content draw. The companion keeps one shared
 * instance per kind except 8 and 24. Each helper switches on the same kind, so any kind without
 * its own branch takes that helper's else branch.
 */
package unnamed

class ComposeLambda3(val kind: Int) : LambdaBase(1), (Any?) -> Any? {

    companion object {
        val VARIANT_0 = ComposeLambda3(0)
        val VARIANT_1 = ComposeLambda3(1)
        val VARIANT_2 = ComposeLambda3(2)
        val VARIANT_3 = ComposeLambda3(3)
        val VARIANT_4 = ComposeLambda3(4)
        val VARIANT_5 = ComposeLambda3(5)
        val VARIANT_6 = ComposeLambda3(6)
        val VARIANT_7 = ComposeLambda3(7)
        val VARIANT_9 = ComposeLambda3(9)
        val VARIANT_10 = ComposeLambda3(10)
        val VARIANT_11 = ComposeLambda3(11)
        val VARIANT_12 = ComposeLambda3(12)
        val VARIANT_13 = ComposeLambda3(13)
        val VARIANT_14 = ComposeLambda3(14)
        val VARIANT_15 = ComposeLambda3(15)
        val VARIANT_16 = ComposeLambda3(16)
        val VARIANT_17 = ComposeLambda3(17)
        val VARIANT_18 = ComposeLambda3(18)
        val VARIANT_19 = ComposeLambda3(19)
        val VARIANT_20 = ComposeLambda3(20)
        val VARIANT_21 = ComposeLambda3(21)
        val VARIANT_22 = ComposeLambda3(22)
        val VARIANT_23 = ComposeLambda3(23)
        val VARIANT_25 = ComposeLambda3(25)
        val VARIANT_26 = ComposeLambda3(26)
        val VARIANT_27 = ComposeLambda3(27)
        val VARIANT_28 = ComposeLambda3(28)
        val VARIANT_29 = ComposeLambda3(29)
    }

    /**
     * Measures from the selection end. The first DeleteRange value counts backward and the second
     * counts forward. Kinds 11, 13 and 15 delete backward; 12, 14 and any other kind delete
     * forward.
     */
    fun computeDeleteRange(receiver: EditingBuffer): DeleteRange? = when (kind) {
        11 -> receiver.content.text.let { t ->
            DeleteRange(
                Selection.end(receiver.selection) - Preconditions.previousBoundary(
                    Selection.end(receiver.selection),
                    t
                ), 0
            )
        }

        // With a selection end of 4 and a next boundary of 6, this gives DeleteRange(0, 2). A
        // boundary of -1 gives null instead.
        12 -> receiver.content.text.let { t ->
            Preconditions.nextBoundary(Selection.end(receiver.selection), t).let {
                if (it == -1) null
                else DeleteRange(
                    0,
                    it - Selection.end(receiver.selection)
                )
            }
        }

        // Kinds 13 to 15 and the else branch return null when the buffer yields no offset.
        13 -> receiver.previousWordOffset()?.let {
            DeleteRange(
                Selection.end(receiver.selection) - it,
                0
            )
        }

        14 -> receiver.nextWordOffset()?.let {
            DeleteRange(
                0,
                it - Selection.end(receiver.selection)
            )
        }

        15 -> receiver.lineStartOffset()?.let {
            DeleteRange(
                Selection.end(receiver.selection) - it,
                0
            )
        }

        else -> receiver.lineEndOffset()?.let { DeleteRange(0, it - Selection.end(receiver.selection)) }
    }

    /**
     * Kind 7 is a step of 1000: it holds 1 until 499 and 0 from 500 to 999. Kind 25 eases from 0
     * up to 290 at 666. Any other kind stays 0 until 666 and then eases up to 290 at the end.
     */
    fun defineKeyframes(builder: KeyframesBuilder) {
        return when (kind) {
            7 -> Unit.also {
                builder.duration = 1000
                builder.addKeyframe(0, 1f)
                builder.addKeyframe(499, 1f)
                builder.addKeyframe(500, 0f)
                builder.addKeyframe(999, 0f)
            }

            25 -> Unit.also {
                builder.duration = 1332
                KeyframesBuilder.withEasing(builder.addKeyframe(0, 0f), EasingCurves.standard)
                builder.addKeyframe(666, 290f)
            }

            else -> Unit.also {
                builder.duration = 1332
                KeyframesBuilder.withEasing(builder.addKeyframe(666, 0f), EasingCurves.standard)
                // This reads builder.duration, so the duration must be set first. Here that gives
                // a last keyframe at 1332.
                builder.addKeyframe(builder.duration, 290f)
            }
        }
    }

    /**
     * Kinds 1, 5 and 6 route here, and it does nothing.
     */
    fun applyLayout(receiver: LayoutScope): Unit = Unit

    /**
     * Kinds 22 and 23 both set role 0. Kind 28, like any unlisted kind, sets nothing.
     */
    fun applySemantics(receiver: SemanticsScope): Unit = when (kind) {
        4 -> Unit.also { (receiver as SemanticsSettings).put(SemanticsKeys.markerKey, Unit) }
        22 -> Unit.also {
            SemanticsSetters.setRole(
                receiver,
                0
            )
        }

        23 -> Unit.also {
            SemanticsSetters.setRole(
                receiver,
                0
            )
        }

        27 -> Unit.also {
            SemanticsKeys.toggleKey.setValue(
                receiver,
                SemanticsSetters.delegatedProperties[5],
                true
            )
        }

        else -> Unit
    }

    /**
     * Kind 9 collapses left, and kind 10 or any other kind collapses right.
     */
    fun collapseSelection(receiver: EditingBuffer) {
        return when (kind) {
            9 -> receiver.collapseLeft()
            else -> receiver.collapseRight()
        }
    }

    /**
     * Kinds 8, 18 and 21 route here, and the event is ignored.
     */
    fun acceptEvent(event: UpdateEvent) {
        return Unit
    }

    /**
     * Side-effect kinds return Unit. A mismatched argument type makes the cast throw
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Unit.also { p1 as Int }.let { EmptyList }
            1 -> Unit.also { applyLayout(p1 as LayoutScope) }
            2 -> null.also { p1 as Int }
            // Needs at least two arrays in the list; fewer makes the index access throw.
            3 -> (p1 as List<IntArray>).let {
                SavedIndices(it[0], it[1])
            }

            4 -> Unit.also { applySemantics(p1 as SemanticsScope) }
            5 -> Unit.also { applyLayout(p1 as LayoutScope) }
            6 -> Unit.also { applyLayout(p1 as LayoutScope) }
            7 -> Unit.also { defineKeyframes(p1 as KeyframesBuilder) }
            8 -> Unit.also { acceptEvent(p1 as UpdateEvent) }
            9 -> Unit.also { collapseSelection(p1 as EditingBuffer) }
            10 -> Unit.also { collapseSelection(p1 as EditingBuffer) }
            11 -> computeDeleteRange(p1 as EditingBuffer)
            12 -> computeDeleteRange(p1 as EditingBuffer)
            13 -> computeDeleteRange(p1 as EditingBuffer)
            14 -> computeDeleteRange(p1 as EditingBuffer)
            15 -> computeDeleteRange(p1 as EditingBuffer)
            16 -> computeDeleteRange(p1 as EditingBuffer)
            // Expects [Float, Boolean]. For example, [3f, true] gives a Vertical AxisPosition at
            // 3.
            17 -> (p1 as List<*>).let {
                AxisPosition(
                    if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    it[0] as Float
                )
            }

            18 -> Unit.also { acceptEvent(p1 as UpdateEvent) }
            // An unspecified packed offset maps to OffsetVectors.UNSPECIFIED; otherwise its x and
            // y become the vector. Kind 20 packs a vector back the other way.
            19 -> (p1 as PackedOffset).packedValue.let {
                if (Button.isSpecified(
                        it
                    )
                ) AnimationVector2D(
                    PackedOffset.xOf(it),
                    PackedOffset.yOf(it)
                ) else OffsetVectors.UNSPECIFIED
            }

            20 -> (p1 as AnimationVector2D).let {
                PackedOffset(
                    Button.pack(
                        it.x,
                        it.y
                    )
                )
            }

            21 -> Unit.also { acceptEvent(p1 as UpdateEvent) }
            22 -> Unit.also { applySemantics(p1 as SemanticsScope) }
            23 -> Unit.also { applySemantics(p1 as SemanticsScope) }
            25 -> Unit.also { defineKeyframes(p1 as KeyframesBuilder) }
            26 -> Unit.also { defineKeyframes(p1 as KeyframesBuilder) }
            27 -> Unit.also { applySemantics(p1 as SemanticsScope) }
            28 -> Unit.also { applySemantics(p1 as SemanticsScope) }

            else -> ((p1 as ContentDrawScope) as NodeDrawScope).let { drawContext ->
                drawContext.canvasDrawScope.context.let {
                    // The canvas is saved before clipping and restored after drawContent so the
                    // clip does not leak to later drawing. The size read beforehand is then
                    // written back.
                    it.size().let { bounds ->
                        it.canvas().save()
                        val maxTranslation = Float.MAX_VALUE
                        // The clip starts at y = 0 and extends Float.MAX_VALUE left, right and
                        // downward, so only content above the top edge is cut.
                        it.transform.clipRect(
                            -maxTranslation,
                            0f,
                            maxTranslation,
                            maxTranslation,
                            1
                        )
                        drawContext.drawContent()
                        it.canvas().restore()
                        it.setSize(bounds)
                    }
                }
            }
        }
    }
}
