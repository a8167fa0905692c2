// Stand-in for R8's name of java.util.concurrent.Callable (its one caller calls call(), which may throw): extends the real Callable.
package T3;

import java.util.concurrent.Callable;

public interface b2_2 extends Callable<Object> {
}
