// Replacement for the AWS Android SDK's asynchronous SNS client: the served aws-android-sdk-sns (2.15.0, the
// newest that resolves) cannot publish to a FIFO topic (no MessageGroupId). Publish only, on the served
// aws-android-sdk-core: the query-protocol request (Action=Publish, form-encoded), signed with the given
// credentials and sent over HttpURLConnection to the endpoint set; the reply XML gives the PublishResult,
// an error reply an AmazonServiceException with its status code.
package com.amazonaws.services.sns;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.http.DefaultErrorResponseHandler;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.StaxResponseHandler;
import com.amazonaws.services.sns.model.PublishRequest;
import com.amazonaws.services.sns.model.PublishResult;
import com.amazonaws.transform.StandardErrorUnmarshaller;
import com.amazonaws.transform.StaxUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;

import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Supports only Publish, and of a publish sends just TopicArn, Message and MessageGroupId, so
 * members the SDK's request can carry, such as Subject or message attributes, never reach SNS.
 */
public class AmazonSNSAsyncClient extends AmazonWebServiceClient {
    private final AWSCredentials credentials;
    private final ExecutorService executorService = Executors.newFixedThreadPool(ClientConfiguration.DEFAULT_MAX_CONNECTIONS);
    private final List<Unmarshaller<AmazonServiceException, Node>> exceptionUnmarshallers =
            Collections.<Unmarshaller<AmazonServiceException, Node>>singletonList(new StandardErrorUnmarshaller());

    /** Reads MessageId and SequenceNumber of the PublishResult. */
    private static final Unmarshaller<PublishResult, StaxUnmarshallerContext> RESULT = context -> {
        PublishResult result = new PublishResult();
        for (int event = context.nextEvent(); event != XmlPullParser.END_DOCUMENT; event = context.nextEvent()) {
            if (event == XmlPullParser.START_TAG && context.testExpression("PublishResult/MessageId")) {
                result.setMessageId(context.readText());
            } else if (event == XmlPullParser.START_TAG && context.testExpression("PublishResult/SequenceNumber")) {
                result.setSequenceNumber(context.readText());
            }
        }
        return result;
    };

    public AmazonSNSAsyncClient(AWSCredentials credentials) {
        super(new ClientConfiguration());
        this.credentials = credentials;
        setServiceNameIntern("sns");
        endpointPrefix = "sns";
        setEndpoint("sns.us-east-1.amazonaws.com");
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public PublishResult publish(PublishRequest publishRequest) {
        Request<PublishRequest> request = new DefaultRequest<PublishRequest>(publishRequest, "AmazonSNS");
        request.addParameter("Action", "Publish");
        request.addParameter("Version", "2010-03-31");
        request.addParameter("TopicArn", publishRequest.getTopicArn());
        request.addParameter("Message", publishRequest.getMessage());
        // No MessageDeduplicationId is ever sent, so a FIFO topic accepts these publishes only
        // when content-based deduplication is enabled on it.
        if (publishRequest.getMessageGroupId() != null) {
            request.addParameter("MessageGroupId", publishRequest.getMessageGroupId());
        }
        request.setHttpMethod(HttpMethodName.POST);
        request.setEndpoint(endpoint);
        ExecutionContext executionContext = createExecutionContext(publishRequest);
        executionContext.setCredentials(credentials);
        return client.execute(request, new StaxResponseHandler<PublishResult>(RESULT),
                new DefaultErrorResponseHandler(exceptionUnmarshallers), executionContext).getAwsResponse();
    }

    public Future<PublishResult> publishAsync(final PublishRequest publishRequest,
            final AsyncHandler<PublishRequest, PublishResult> asyncHandler) {
        return executorService.submit(() -> {
            PublishResult result;
            try {
                result = publish(publishRequest);
            } catch (Exception e) {
                asyncHandler.onError(e);
                throw e;
            }
            asyncHandler.onSuccess(publishRequest, result);
            return result;
        });
    }

    @Override
    public void shutdown() {
        super.shutdown();
        executorService.shutdownNow();
    }
}
