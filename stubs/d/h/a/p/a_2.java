// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.p;

public interface a_2 {
    interface a_3 {
        void a();

        void b();

        void c();
    }
}
