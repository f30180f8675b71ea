/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.torvavia.teachernotebook.util;

public final class UtilityStub {

}
