/*
 * Protocol-buffer style message holding one repeated message field, number 1, plus any unknown
 * fields. The stream constructor fills items and unknownFields. a() and b() memoize the
 * initialization check and the encoded size, and f() calls b() before writing so that sizes are
 * computed first. d() and e() create builders, and the one from e() is copied from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends tz4 {
  public static final ln9 EMPTY_PARSER = new ln9(5);
  public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
  /**
   * -1 means not yet checked, 0 means not initialized, and 1 means initialized.
   */
  public byte memoizedIsInitialized = -1;
  public int memoizedSize = -1;
  public final tw0 unknownFields;
  public List items;

  static {
    // The no-argument constructor never assigns items, so the default instance gets an empty list
    // here.
    DEFAULT_INSTANCE.items = Collections.emptyList();
  }

  public RepeatedMessage() {
    this.unknownFields = tw0.g;
  }

  public RepeatedMessage(hh1 input, tb4 registry) {
    this.items = Collections.emptyList();
    sw0 unknown = new sw0();
    rh1 output = rh1.j(unknown, 1);
    boolean done = false;
    // Bit 1 records whether items has been replaced by a mutable ArrayList. It controls both the
    // lazy creation and the freezing in finally.
    int mutable_bitField0_ = 0;
    try {
      while (!done) {
        try {
          int tag = input.n();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0: {
              done = true;
              break;
            }
            default: {
              // Unrecognised fields are kept in output, and a false return from q ends parsing.
              if (!input.q(tag, output)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, so each occurrence is
            // one length-delimited item.
            case 10: {
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                this.items = new ArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              this.items.add(
                  input.g(co9.x0, registry));
              break;
            }
          }
        } catch (Exception e) {
          if (e instanceof g56) {
            ((g56) e).g = this;
            throw e;
          }
          // A plain IOException is wrapped in g56 with this message attached, then rethrown
          // unchecked.
          if (e instanceof IOException) {
            g56 protoEx = new g56(e.getMessage());
            protoEx.g = this;
            throw RepeatedMessage.<RuntimeException>sneakyThrow(protoEx);
          }
          throw e;
        }
      }
    } finally {
      // Only a list this constructor created is wrapped as unmodifiable; the initial empty list is
      // left as is.
      if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
        this.items = Collections.unmodifiableList(this.items);
      }
      try {
        output.i();
      } catch (Exception e) {
        // IOExceptions from the final flush are ignored.
        if (!(e instanceof IOException)) {
          throw e;
        }
      } finally {
        // unknownFields is set even if parsing or the flush fails.
        this.unknownFields = unknown.e();
      }
    }
  }

  public RepeatedMessage(cz4 builder) {
    super(0);
    this.unknownFields = builder.g;
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // A single uninitialized item makes the whole message uninitialized and caches 0.
    for (int i = 0; i < items.size(); i++) {
      if (!((co9) items.get(i)).a()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int b() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      // Each item adds its field-1 encoded size. For example, items contributing 7 and 9 plus 3
      // unknown bytes give a memoizedSize of 19.
      size += rh1.d(1, (n3) items.get(i));
    }
    return memoizedSize = unknownFields.size() + size;
  }

  @Override
  public final j3 d() {
    return new xn9(0);
  }

  @Override
  public final j3 e() {
    xn9 builder = new xn9(0);
    builder.q(this);
    return builder;
  }

  @Override
  public final void f(rh1 output) {
    // b() is called first so that the sizes are cached before any item is written.
    b();
    for (int i = 0; i < items.size(); i++) {
      output.o(1, (n3) items.get(i));
    }
    output.r(unknownFields);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
