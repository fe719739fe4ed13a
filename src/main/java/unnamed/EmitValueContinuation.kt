package unnamed

internal suspend fun emitValue(value: AccountId, owner: DetectorFlow): Any? {
    // Returns emit's result unchanged instead of Unit, so callers receive it directly.
    return owner.intrinsic.emit(value)
}
