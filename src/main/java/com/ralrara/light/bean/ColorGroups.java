/*
 * Holds a fixed, process-wide list of four colour palettes, each an array of seven ARGB ints. The
 * static initializer fills it once, when the class is first loaded.
 */
package com.ralrara.light.bean;

import java.util.ArrayList;
import java.util.List;

public class ColorGroups {

    /**
     * The list is shared and its contents can be changed. Positions 0 to 3 follow the order of the
     * add calls below.
     */
    public static final List<ColorGroup> colorGroups=new ArrayList<ColorGroup>();

    static {

        colorGroups.add(new ColorGroup(new int[]{
                0xFFF5F5F5,
                0xFFF46543,
                0xFFFEBB22,

                0xFFECEE21,
                0xFFBAE534,
                0xFF65CCDB,
                0xFF75DDBA,

        }));

        colorGroups.add(new ColorGroup(new int[]{

                0xFFF5F5F5,
                0xFF555555,
                0xFFA967CB,

                0xFFFFBB32,
                0xFFFE4543,
                0xFF98CC00,
                0xFF32B5E3,

        }));


        colorGroups.add(new ColorGroup(new int[]{
                0xFFFFFFFF,
                0xFF333333,
                0xFF9834CC,

                0xFFFE8800,
                0xFFCC0000,
                0xFF669900,
                0xFF0098CA,
        }));

        colorGroups.add(new ColorGroup(new int[]{
                0xFFFFFFFF,
                0xFF00FFFC,
                0xFFFE00FE,

                0xFF0000FD,
                0xFFFEFF00,
                0xFF00FF00,
                0xFFFE0000,

        }));



    }

    public static class ColorGroup{
        /**
         * The array is stored by reference and not copied, so a caller's later changes to it show
         * through to every holder.
         */
        public final int[] colorArray;

        public ColorGroup(int[] colorArray) {
            this.colorArray = colorArray;
        }
    }

}
