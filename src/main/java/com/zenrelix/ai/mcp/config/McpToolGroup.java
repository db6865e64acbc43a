/*
 * Runtime-visible annotation for classes that attaches four required string attributes: value,
 * name, icon and updateTime.
 */
package com.zenrelix.ai.mcp.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface McpToolGroup {

    String value();

    String name();

    String icon();

    String updateTime();

}
