/*
 * Builds the GraphQL mutation text that deletes a personal product, and maps the reply's
 * deletePersonalProduct object, which carries a success flag and messages, into Response.
 */
package com.ai.pbp.api.dto.nutrition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeletePersonalProductResponseDTO implements Serializable {

    @SerializedName("deletePersonalProduct")
    Response response;

    public static String buildMutationFor(final long productId) {
        // The id is concatenated straight into the query text; as a long it can only add digits
        // and a minus sign, so 42 yields deletePersonalProduct(productId: 42).
        return "mutation deletePersonalProduct{\n" +
                "  deletePersonalProduct(productId: " + productId + ") {\n" +
                "    success\n" +
                "    messages\n" +
                "  }\n" +
                "}";
    }

    public Response getResponse() {
        return response;
    }

    public class Response implements Serializable {

        @SerializedName("messages")
        List<String> messages;

        @SerializedName("success")
        boolean success;

        public List<String> getMessages() {
            return messages;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
