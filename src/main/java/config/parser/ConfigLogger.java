/*
 * Shares one SLF4J logger, named after ConfigLogger, created when the class initializes.
 */
package config.parser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigLogger
{
    public static final Logger logger = LoggerFactory.getLogger(ConfigLogger.class);
}
