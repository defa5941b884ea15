/*
 * Connects to a MongoDB server with a user and password credential for the "test" database and
 * prints documents from its "students" collection to standard output as JSON. It reads in three
 * steps: the first document of an unfiltered find, then up to two documents that match both an _id
 * lower bound and an exact name, then every document. Socket-open, timeout and illegal-argument
 * failures are reported on the console. The finally block closes the client whenever one was
 * created.
 */
package com.ibm.federation.wrapper.mongodb.NativeDriver;

import com.mongodb.Block;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.MongoCredential;
import com.mongodb.MongoSocketOpenException;
import com.mongodb.MongoTimeoutException;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoCursor;
import com.mongodb.client.MongoDatabase;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.bson.Document;

public class FedMongoClient {

	public FedMongoClient(){
	}

	public static void main(String[] args)throws ConnectException {

		// Declared outside the try so the finally block can close it even when a later step
		// throws.
		MongoClient mongoClient = null;
		try{
			MongoClientOptions.Builder optionsBuilder = new MongoClientOptions.Builder();
			// The driver closes pooled connections that stay idle for more than 60000 ms, which is
			// one minute.
			optionsBuilder.maxConnectionIdleTime(60000);
			MongoClientOptions options= optionsBuilder.build();
			MongoCredential mcredential=MongoCredential.createCredential("demo_user", "test", "<password>".toCharArray());
			List<MongoCredential>  listCredential=new ArrayList<MongoCredential>();
			listCredential.add(mcredential);

			// The system properties fedmongo.host and fedmongo.port point it at another server.
			mongoClient = new MongoClient( new ServerAddress(System.getProperty("fedmongo.host", "203.0.113.10"),Integer.getInteger("fedmongo.port", 27017)),listCredential,options);
			MongoDatabase database = mongoClient.getDatabase("test");
			MongoCollection<Document> students = database.getCollection("students");

			Block<Document> printBlock = new Block<Document>() {
				@Override
				public void apply(final Document document) {
					System.out.println(document.toJson());
				}
			};
			// first() returns null on an empty collection, so the check below skips printing in
			// that case.
			Document doc=students.find().first();
			if(doc!=null) {
				System.out.println(doc.toJson());
			}
			// A document matches only if both conditions hold: its _id is at least 124 and its
			// name field equals the given string exactly.
			MongoCursor<Document> cursor=students.find(new Document("_id", new Document("$gte", 124)).append("name","John Doe")).iterator();
			// tryNext() returns null when nothing matched.
			Document d1=cursor.tryNext();
			if(d1!=null) {
				System.out.println(d1.toJson());
			}
			// The second tryNext reads the next match, if there is one, so at most two matching
			// documents are printed from this cursor.
			Document d2=cursor.tryNext();
			if(d2!=null) {
				System.out.println(d2.toJson());
			}

			// Runs a fresh unfiltered query and passes each returned document to printBlock, which
			// prints it as JSON.
			students.find().forEach(printBlock);
		}catch(com.mongodb.MongoSocketOpenException e) {
			System.out.println("Timeout:  "+e.getMessage());
		}catch (com.mongodb.MongoTimeoutException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException  e) {			
			System.out.println("IllegalArgument");
			e.printStackTrace();
		}finally {
			if(mongoClient!=null) {
				mongoClient.close();
			}
		}
	}

}
