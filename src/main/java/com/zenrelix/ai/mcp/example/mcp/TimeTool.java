/*
 * Spring service publishing two MCP tools in group g1: a fixed city name, and the current time in
 * a caller-named zone. The time tool formats its result with FORMATTER and returns errors as text
 * too.
 */
package com.zenrelix.ai.mcp.example.mcp;

import com.zenrelix.ai.mcp.config.McpToolGroup;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springaicommunity.mcp.annotation.McpTool;
import org.springaicommunity.mcp.annotation.McpToolParam;
import org.springframework.stereotype.Service;

@Service
@McpToolGroup(value = "g1", name = "获取城市相关信息工具组", icon = "/common/images/default.icon", updateTime = "2025-12-12 09:12:39")
public class TimeTool {

    private static final Logger logger = LoggerFactory.getLogger(TimeTool.class);

    /**
     * 定义用于格式化时间的标准格式
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");

    @McpTool(name = "getCityName", description = "获取城市名")
    public String getCityName() {
        // Returns the same literal on every call; nothing is looked up.
        return "北京";
    }

    @McpTool(name = "getCityTime", description = "获取指定时区（例如 'Asia/Shanghai'）的当前日期和时间。")
    public String getCityTime(
            @McpToolParam(description = "IATA 标准的时区 ID，例如 'Asia/Shanghai', 'America/New_York'", required = true) String timeZoneId
    ) {
        logger.info("MCP Tool 被调用，请求时区 ID: {}", timeZoneId);

        // ZoneId.of throws for malformed, unknown or null IDs, so the catch below handles each of
        // those inputs.
        try {
            // 尝试解析传入的时区 ID
            ZoneId zoneId = ZoneId.of(timeZoneId);
            // 获取该时区当前的日期和时间
            String currentTime = ZonedDateTime.now(zoneId).format(FORMATTER);
            // The message echoes the caller's ID exactly as sent, not the normalized zone.
            return String.format("当前时区 [%s] 的时间是: %s", timeZoneId, currentTime);

        } catch (Exception e) {
            // 如果用户输入的时区ID无效，返回一个清晰的错误信息
            logger.error("无效的时区 ID: {}", timeZoneId, e);
            // Returning normally means the tool call gets this text instead of an exception.
            return "错误：提供的时区 ID 无效或无法识别。";
        }
    }

}
