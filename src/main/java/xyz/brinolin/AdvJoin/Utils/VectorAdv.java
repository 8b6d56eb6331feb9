/*
 * Static helpers that scale a vector in place and set it as a player's velocity. The axis variants
 * then overwrite one component with a fixed value, because setX, setY and setZ replace the value
 * rather than multiply it.
 */
package xyz.brinolin.AdvJoin.Utils;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class VectorAdv {
    public static void push0(Vector obj, Player pl, double multiply) {
        obj.multiply(multiply);
        pl.setVelocity(obj);
    }
    public static void push0X(Vector obj, Player pl, double multiply, double xMultiply) {
        obj.multiply(multiply);
        // Example: obj (1,2,3), multiply 2 gives (2,4,6), then xMultiply 0.5 gives (0.5,4,6).
        obj.setX(xMultiply);
        pl.setVelocity(obj);
    }
    public static void push0Y(Vector obj, Player pl, double multiply, double yMultiply) {
        obj.multiply(multiply);
        obj.setY(yMultiply);
        pl.setVelocity(obj);
    }
    public static void push0Z(Vector obj, Player pl, double multiply, double zMultiply) {
        obj.multiply(multiply);
        obj.setZ(zMultiply);
        pl.setVelocity(obj);
    }
}
