/*
 * Sets up logging at run time by handing the two log config roots to a new LoggingSetupRecorder.
 * ApplicationImpl.doStart runs it first among its runtime steps, just after Config.readConfig has
 * filled those roots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1587460182 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.LogConfig;
        locals[2] = Config.LogBuildTimeConfig;
        // The three lists passed below are new and empty, and this value wraps an empty Optional,
        // so only the two config roots carry content.
        locals[3] = new RuntimeValue(Optional.empty());
        locals[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) locals[0]).initializeLogging(
                (LogConfig) locals[1],
                (LogBuildTimeConfig) locals[2],
                new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                (RuntimeValue) locals[3]);
    }

}
