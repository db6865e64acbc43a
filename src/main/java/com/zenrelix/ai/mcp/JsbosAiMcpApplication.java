/*
 * Boots the Spring application; component scanning from this package registers the @Service tool
 * classes beneath it.
 */
package com.zenrelix.ai.mcp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class JsbosAiMcpApplication {

    public static void main(String[] args) {
        SpringApplication.run(JsbosAiMcpApplication.class, args);
    }

}
