/*
 * Gives each level kind a rank: both base kinds 0, both middle kinds 1, top 2.
 */
package unnamed

object LevelMapHolder {
    @JvmField val levelMap: Map<Any, Int> = buildMap {
        put(BaseLevelKind, 0)
        put(BaseLevelAltKind, 0)
        put(MiddleLevelKind, 1)
        put(MiddleLevelAltKind, 1)
        put(TopLevelKind, 2)
    }
}
