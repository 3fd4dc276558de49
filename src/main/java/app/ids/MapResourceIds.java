/*
 * Static int fields holding fixed resource id values. They are not final, so an assignment
 * anywhere would change the value every reader sees.
 */
package app.ids;

/**
 * Resource ids.
 */
public abstract class MapResourceIds {
    public static int amap_bus = 0x7f080083;
    public static int amap_car = 0x7f080084;
    public static int amap_end = 0x7f080085;
    public static int amap_man = 0x7f080086;
    public static int amap_start = 0x7f080087;
    public static int amap_through = 0x7f080088;
    public static int custtexture = 0x7f080136;
    public static int dir1 = 0x7f080143;
    public static int dir2 = 0x7f08014b;
    public static int dir3 = 0x7f08014c;
    public static int dir4 = 0x7f08014d;
    public static int dir5 = 0x7f08014e;
    public static int dir6 = 0x7f08014f;
    public static int dir7 = 0x7f080150;
    public static int dir8 = 0x7f080151;
    public static int dir9 = 0x7f080152;
    /**
     * In value, dir10 to dir16 fall between dir1 and dir2, so ordering by name and ordering by
     * value differ.
     */
    public static int dir10 = 0x7f080144;
    public static int dir11 = 0x7f080145;
    public static int dir12 = 0x7f080146;
    public static int dir13 = 0x7f080147;
    public static int dir14 = 0x7f080148;
    public static int dir15 = 0x7f080149;
    public static int dir16 = 0x7f08014a;
    public static int icon_car = 0x7f080257;
}
