/*
 * Starts the Spring Boot application on a random port and tests its MCP tools end to end through a
 * synchronous client over SSE. Each test opens and initializes a fresh client beforehand and
 * closes it afterwards, so no session is shared between tests. The call helper sends one tool
 * request and returns its first text content for exact or pattern comparison.
 */
package com.zenrelix.ai.mcp;

import static org.assertj.core.api.Assertions.assertThat;

import io.modelcontextprotocol.client.McpClient;
import io.modelcontextprotocol.client.McpSyncClient;
import io.modelcontextprotocol.client.transport.HttpClientSseClientTransport;
import io.modelcontextprotocol.spec.McpSchema;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class JsbosAiMcpApplicationTests {

    @LocalServerPort
    private int port;

    private McpSyncClient client;

    @BeforeEach
    void connect() {
        client = McpClient.sync(HttpClientSseClientTransport.builder("http://localhost:" + port).build()).build();
        // The MCP handshake must finish before listTools or callTool can be used.
        client.initialize();
    }

    @AfterEach
    void close() {
        client.closeGracefully();
    }

    private String call(String tool, Map<String, Object> args) {
        McpSchema.CallToolResult result = client.callTool(new McpSchema.CallToolRequest(tool, args));
        // A null isError passes, because only Boolean.TRUE fails this check.
        assertThat(result.isError()).isNotEqualTo(Boolean.TRUE);
        // A result whose first content is not text fails with ClassCastException, and an empty
        // content list fails with an index error.
        return ((McpSchema.TextContent) result.content().get(0)).text();
    }

    @Test
    void listsTheThreeToolsByTheirNames() {
        assertThat(client.listTools().tools()).extracting(McpSchema.Tool::name)
                .containsExactlyInAnyOrder("getHospital", "getCityName", "getCityTime");
    }

    @Test
    void getCityTimeAnswersTheTimeInTheGivenZone() {
        // Expects a yyyy-MM-dd HH:mm:ss timestamp followed by the zone's short name.
        assertThat(call("getCityTime", Map.of("timeZoneId", "Asia/Tokyo")))
                .matches("当前时区 \\[Asia/Tokyo\\] 的时间是: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d JST");
    }

    @Test
    void getCityTimeAnswersAnUnknownZoneWithTheErrorText() {
        // The unknown zone comes back as ordinary text rather than an error result, or call would
        // fail.
        assertThat(call("getCityTime", Map.of("timeZoneId", "Mars/Olympus")))
                .isEqualTo("错误：提供的时区 ID 无效或无法识别。");
    }

    @Test
    void getCityNameAndGetHospitalAnswerWhatTheirCodeReturns() {
        assertThat(call("getCityName", Map.of())).isEqualTo("北京");
        assertThat(call("getHospital", Map.of())).isEqualTo("0");
    }

}
