/*
 * Plain holder for two reflected fields, read and set within package o.
 */
package o;

import java.lang.reflect.Field;

public final class FieldPair
{
    Field first;
    Field second;
}
