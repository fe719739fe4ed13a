/*
 * Mutable int holder; the two-argument form keeps 1, maps others to 0 and ignores cnt.
 */
package unnamed;

// 一个简单数值类 将数字放入取出
public final class Counter {
    public int value;

    public Counter(int initial) {
        this.value = initial;
    }

    public Counter(int initial, int cnt) { this( (initial == 1) ? 1 : 0); }

}
