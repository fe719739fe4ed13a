/*
 * Describes the filter applied to a list of cards: content type, whether the card is in a wake,
 * sort order and time range. Each option is an enum with a fixed integer value. Each enum's
 * companion turns an integer back into a constant, so stored numbers can be read back.
 * Implementations must provide deepCopy so that callers get a filter they can change
 * independently.
 */
package com.telsavia.telsavia.data

interface CardFilter {

    enum class ContentType(val value: Int) {
        ALL(0),
        WAKES(1),
        LINKS(2),
        VIDEOS(3),
        TWEETS(4);

        companion object {
            /**
             * Built once from all constants. Lookup by integer is then a single map access.
             */
            private val map = ContentType.values().associateBy(ContentType::value)

            /**
             * Unknown integers fall back to ALL instead of failing: ContentType[3] is VIDEOS,
             * while ContentType[9] or ContentType[-1] is ALL.
             */
            operator fun get(value: Int): ContentType = map[value] ?: ALL
        }
    }

    enum class InWakeStatus(val value: Int) {
        ALL(0),
        NOT_IN_WAKE(1);

        companion object {
            private val map = InWakeStatus.values().associateBy(InWakeStatus::value)

            operator fun get(value: Int): InWakeStatus = map[value] ?: ALL
        }
    }

    enum class Order(val value: Int) {
        NEWEST_FIRST(0),
        OLDEST_FIRST(1);

        companion object {
            private val map = Order.values().associateBy(Order::value)

            /**
             * Unmatched values fall back to NEWEST_FIRST, just as Time falls back to ANY_TIME.
             */
            operator fun get(value: Int): Order = map[value] ?: NEWEST_FIRST
        }
    }

    enum class Time(val value: Int) {
        ANY_TIME(0),
        PAST_DAY(1),
        PAST_WEEK(2),
        PAST_MONTH(3),
        PAST_QUARTER(4),
        PAST_YEAR(5);

        companion object {
            private val map = Time.values().associateBy(Time::value)

            operator fun get(value: Int): Time = map[value] ?: ANY_TIME
        }
    }

    val contentType: ContentType
    val inWakeStatus: InWakeStatus
    val order: CardFilter.Order
    val time: CardFilter.Time

    /**
     * Returns a separate filter, so mutating the copy leaves this one untouched.
     */
    fun deepCopy(): CardFilter
}
