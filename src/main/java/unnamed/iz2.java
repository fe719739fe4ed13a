/*
 * Three callbacks: c() takes no arguments, d receives an exception, and b receives a response.
 */
package unnamed;

public interface iz2 {
    void c();

    void d(en6 task, Exception e, hz2 metadata, g03 connection);

    void b(en6 task, Object response, hz2 metadata, g03 connection, en6 interrupted);
}
