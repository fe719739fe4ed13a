/*
 * A one-argument function that maps a HandleKind to a packed position from a fixed offset and a
 * HandleOffsetState. Mode 0 runs the offset through the crossed and not-crossed transforms, using
 * the raw offset where a transform is absent. It returns the crossed result for ordinal 0, the raw
 * offset for 1 and the not-crossed result for 2. Any other mode returns the shift between the
 * offset aligned by the current and by the initial alignment rule. That shift is zero unless both
 * rules are present and differ and the kind is ordinal 2.
 */
package unnamed;

public final class SelectionHandleLambda extends LambdaBase implements SuspendFunction1
{
	public final int mode;

	public final HandleOffsetState state;
	public final long offset;

	public SelectionHandleLambda(HandleOffsetState state, long offset, int mode)
	{
		super(1);
		this.mode = mode;
		this.state = state;
		this.offset = offset;
	}

	@Override
	public final Object invoke(Object p1)
	{
		int mode = this.mode;
		HandleOffsetState state = this.state;
		switch (mode)
		{
			case 0:
				HandleKind it = (HandleKind) p1;
				Preconditions.checkParameterIsNotNull("it", it);
				state.getClass();

				long selectionStart;
				ChangeSize toTransformedHandleInHandlesCrossed = (ChangeSize) state.handlesCrossedTransform.getValue();
				long rawHandleOffset = this.offset;
				// A missing transform leaves the raw offset in place; e.g. with no crossed
				// transform, selectionStart equals offset.
				if (toTransformedHandleInHandlesCrossed != null)
				{
					PackedSize rawToTransformedTransformation = new PackedSize(rawHandleOffset);
					selectionStart = ((PackedSize) toTransformedHandleInHandlesCrossed.size.invoke(
							rawToTransformedTransformation)).packedValue;
				}
				else
				{
					selectionStart = rawHandleOffset;
				}

				long selectionEnd;
				ChangeSize toTransformedHandleInHandlesNotCrossed = (ChangeSize) state.handlesNotCrossedTransform.getValue();
				if (toTransformedHandleInHandlesNotCrossed != null)
				{
					PackedSize rawToTransformedTransformation = new PackedSize(rawHandleOffset);
					selectionEnd = ((PackedSize) toTransformedHandleInHandlesNotCrossed.size.invoke(
							rawToTransformedTransformation)).packedValue;
				}
				else
				{
					selectionEnd = rawHandleOffset;
				}

				// Ordinal 0 returns selectionStart, 1 the untransformed offset and 2 selectionEnd;
				// any other ordinal throws UnknownResultException.
				int ordinal = it.ordinal();
				if (ordinal != 0)
				{
					if (ordinal != 1)
					{
						if (ordinal != 2) throw new UnknownResultException();
						return new PackedSize(selectionEnd);
					}
					return new PackedSize(rawHandleOffset);
				}
				return new PackedSize(selectionStart);
		
			default:
				HandleKind it1 = (HandleKind) p1;
				Preconditions.checkParameterIsNotNull("it", it1);
				long relevantTranslation = this.offset;
				long delta;

				state.getClass();

				if (state.initialAlignment != null)
				{
					ValueState previousInContainer = state.alignmentState;
					// A shift is computed only when the state holds a current alignment that
					// areEqual finds different from the initial one; otherwise delta is zero.
					if (previousInContainer.getValue() != null && !Preconditions.areEqual(state.initialAlignment, previousInContainer.getValue()))
					{
						int ordinal1 = it1.ordinal();
						// Ordinals 0 and 1 get a zero shift, only ordinal 2 aligns, and any other
						// ordinal throws.
						if (ordinal1 != 0 && ordinal1 != 1)
						{
							if (ordinal1 != 2) throw new UnknownResultException();
							ChangeSize toTransformedHandleInHandlesNotCrossed1 = (ChangeSize) state.handlesNotCrossedTransform.getValue();
							if (toTransformedHandleInHandlesNotCrossed1 != null)
							{
								PackedSize rawToTransformedTransformation = new PackedSize(relevantTranslation);
								long selectionEnd1 = ((PackedSize) toTransformedHandleInHandlesNotCrossed1.size.invoke(
										rawToTransformedTransformation)).packedValue;
								Object obj1 = previousInContainer.getValue();
								Preconditions.checkNotNull(obj1);
								AlignmentRule layoutCoordinatesRoot = (AlignmentRule) obj1;
								LayoutDirection layoutDirection = LayoutDirection.Ltr;
								// Both rules align the same translation and end value with
								// left-to-right direction, so the difference comes only from the
								// change of rule.
								long thisHandle = ((ProviderKey) layoutCoordinatesRoot).align(
										relevantTranslation,
										selectionEnd1,
										layoutDirection);
								// e.g. an x of 40 against 10 and a y of 5 against 5 pack to a
								// delta of (30, 0).
								AlignmentRule otherHandle = (AlignmentRule) state.initialAlignment;
								Preconditions.checkNotNull(otherHandle);
								long otherHandle1 = ((ProviderKey) otherHandle).align(
										relevantTranslation,
										selectionEnd1,
										layoutDirection);
								// Difference of both aligned positions, x in the high and y in the low half.
								delta = SelectionCalc.pack(((int) (thisHandle >> 32)) - ((int) (otherHandle1 >> 32)),
										Timestamp.getY(thisHandle) - Timestamp.getY(otherHandle1));
							}
							else
							{
								delta = Timestamp.ZERO;
							}
						}
						else
						{
							delta = Timestamp.ZERO;
						}
					}
					else
					{
						delta = Timestamp.ZERO;
					}
				}
				else
				{
					delta = Timestamp.ZERO;
				}
				return new Timestamp(delta);
		}
	}
}
