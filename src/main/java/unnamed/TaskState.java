/*
 * One mutable holder whose data and flag mean different things depending on the constructor and
 * the methods a caller uses. As a file visitor over a TaskRegistry, flag is set on reaching the
 * lock file and cleared on leaving it, and it controls deletion. As a key builder, data is a
 * SparseBooleanArray that buildKeys seals. As a one-shot latch, open flips flag under the monitor,
 * and as a job runner, data is a Handler on the main looper. Each method casts data, so it must
 * follow the constructor that stored the matching type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class TaskState implements FileVisitor {
  public Object data;
  public boolean flag;

  public TaskState(int kind) {
    // Kind 5 posts to the main looper, 2 uses the shared defaults, 3 leaves data null, and every
    // other kind starts an empty SparseBooleanArray.
    switch (kind) {
      case 5:
        data = new Handler(Looper.getMainLooper(), new MessageCallback(0));
        break;
      default:
        data = new SparseBooleanArray();
        break;
      case 3:
        break;
      case 2:
        data = Defaults.defaults;
        break;
    }
  }

  public TaskState(Exception data, boolean flag) {
    this.flag = flag;
    this.data = data;
  }

  public TaskState(Object data) {
    this.data = data;
  }

  public TaskState(Object data, boolean flag) {
    this.data = data;
    this.flag = flag;
  }

  public TaskState(List data, boolean flag) {
    this.data = data;
    this.flag = flag;
  }

  public TaskState(boolean flag) {
    this.flag = flag;
    this.data = new HashMap();
  }

  @Override
  public final void pruneFile(File file) {
    String string;
    boolean mode;
    // With flag set, a file is kept only if its registry tag is ".cnt", or ".tmp" with a
    // modification time within staleMillis of now; any other tag fails the require check. With
    // flag clear, every pruned file is deleted. Example: with staleMillis 1000 and now 5000, a
    // ".tmp" file modified at 4500 is kept and one modified at 3000 is deleted.
    if (this.flag) {
      LogTag tag = TaskRegistry.findTag((TaskRegistry) this.data, file);
      if (tag != null) {
        string = tag.tag;
        if (string == ".tmp") {
          long l2 = file.lastModified();
          if (l2 > System.currentTimeMillis() - TaskRegistry.staleMillis) {
            mode = true;
          } else {
            mode = false;
          }
        } else {
          if (string == ".cnt") {
            mode = true;
          } else {
            mode = false;
          }
          Guards.require(mode);
          mode = true;
        }
      } else {
        mode = false;
      }
      if (mode) {
        return;
      }
    }
    file.delete();
  }

  @Override
  public final void markActive(File file) {
    if (!this.flag) {
      if (file.equals(((TaskRegistry) this.data).lockFile)) {
        this.flag = true;
      }
    }
  }

  public final void addKey(int key) {
    // Keys can only be added before buildKeys seals the array.
    Assertions.assertTrue(!this.flag);
    ((SparseBooleanArray) this.data).append(key, true);
  }

  public final KeyList buildKeys() {
    Assertions.assertTrue(!this.flag);
    // Setting flag makes any later addKey or buildKeys call fail its assertion.
    this.flag = true;
    return new KeyList((SparseBooleanArray) this.data);
  }

  public final synchronized boolean open() {
    if (!this.flag) {
      this.flag = true;
      // Wakes threads waiting on this monitor. Only the first caller gets true.
      notifyAll();
      return true;
    }
    return false;
  }

  public final void register(Scope scope, JsonToken pair, MultiCaseFunction function) {
    HashMap map;
    map = (HashMap) this.data;
    map.put(new RegistryKey(scope, pair), function);
  }

  @Override
  public final void unmarkActive(File file) {
    // Anything other than the root is deleted while flag is clear, and leaving the lock file
    // clears flag again.
    if (!((TaskRegistry) this.data).rootDir.equals(file)) {
      if (!this.flag) {
        file.delete();
      }
    }
    if (this.flag) {
      if (file.equals(((TaskRegistry) this.data).lockFile)) {
        this.flag = false;
      }
    }
  }

  public final synchronized void runOrPost(Job job, boolean z) {
    int mode;
    if (this.flag) {
      mode = 1;
    } else {
      mode = 0;
    }
    // A job runs inline only when z is false and no job is already running here; otherwise it is
    // posted to the Handler as message 1. Because flag stays set during the run, a job that calls
    // runOrPost itself gets posted instead of nesting.
    if (!z) {
      if (mode == 0) {
        this.flag = true;
        job.run();
        this.flag = false;
        return;
      }
    }
    ((Handler) this.data).obtainMessage(1, job).sendToTarget();
  }
}
