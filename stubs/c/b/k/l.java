// Stand-in for AndroidX AppCompatActivity (as the app names it), written from this app's calls; not the library's code.
package c.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class l extends AppCompatActivity {
}
