// Stand-in for Punchy's first-person arm renderer.
package punchy.client.render;

public class PunchyArmRenderer {
    public static boolean drawn;

    public static void renderFirstPerson() { drawn = true; }
}
