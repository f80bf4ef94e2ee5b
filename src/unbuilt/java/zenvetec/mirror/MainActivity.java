/*
 * Declares no members; every behavior comes from MirrorBaseActivity.
 */
package zenvetec.mirror;

public class MainActivity extends MirrorBaseActivity {
}
