/*
 * Spring service exposing one MCP tool, getHospital, in tool group g2 described by McpToolGroup.
 */
package com.zenrelix.ai.mcp.example.mcp;

import com.zenrelix.ai.mcp.config.McpToolGroup;

import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springaicommunity.mcp.annotation.McpTool;
import org.springframework.stereotype.Service;

@Service
@McpToolGroup(value = "g2", name = "获取医院相关信息工具组", icon = "/common/images/default.icon", updateTime = "2025-12-12 09:12:39")
public class HospitalTool {

    private static final Logger logger = LoggerFactory.getLogger(HospitalTool.class);

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");

    /**
     * Callers use the tool name getHospital, not getCount; the method returns the constant 0 and
     * reads no data.
     */
    @McpTool(name = "getHospital", description = "获取有多少家医院。")
    public int getCount() {
        return  0;
    }

}
