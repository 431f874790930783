/*
 * Collects display and version details for one installed package through PackageManager, and on
 * request reads the package's first signing certificate. The constructor fills the label, icon,
 * version, source path and file timestamp. getCertOrganization parses the certificate and records
 * its serial as a side effect, which getCertSerial relies on by calling it while no serial is set.
 * The no-argument constructor leaves context null, and both certificate methods read it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppInfo {
	public long lastModified;
	public String label;
	public Drawable icon;
	public String packageName;
	public String sourceDir;
	public int versionCode;
	public String versionName;
	private String certOrganization;
	private String certSerial;
	private Context context;
	

	public AppInfo() {
	}

	public AppInfo(Context paramContext, String paramString) {
		this.context = paramContext;
		PackageManager localPackageManager = paramContext
				.getPackageManager();
		
		PackageInfo localPackageInfo = null;
		// Set only when the application lookup fails; it gates every field assignment below.
		boolean bool = false;
		try {
			localPackageInfo = localPackageManager.getPackageInfo(paramString, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = localPackageManager.getApplicationInfo(paramString, 0);
		} catch (PackageManager.NameNotFoundException e) {
			bool = true;
			e.printStackTrace();
		}
		// When the package is not found, every public field keeps its default of null or zero.
		if (!bool) {
			this.label = applicationInfo.loadLabel(localPackageManager).toString();
			this.packageName = paramString;
			this.versionCode = localPackageInfo.versionCode;
			this.versionName = localPackageInfo.versionName;
			this.icon = applicationInfo.loadIcon(localPackageManager);
			this.sourceDir = applicationInfo.sourceDir;
			// The APK file's modification time in milliseconds since the epoch, or 0 if
			// File.lastModified cannot read it.
			this.lastModified = new File(applicationInfo.sourceDir).lastModified();
		}
	}
	
	// reads the signing certificate: stores its serial and returns the subject's organization
	public String getCertOrganization() {
		String sign = null;
		PackageManager pm = this.context.getPackageManager();
		// certOrganization is only read here and is never assigned in this class.
		if(this.certOrganization != null) {
			sign = this.certOrganization;
		}else{
			try {
				byte[] signBytes = pm.getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                ByteArrayInputStream byteIn = new ByteArrayInputStream(signBytes);
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                Certificate cert = certificateFactory.generateCertificate(byteIn);
                byteIn.close();
                
                X509Certificate branded = (X509Certificate) cert;
                // The serial is rendered in base 16, so 255 becomes "ff".
                certSerial = branded.getSerialNumber().toString(16);
                
                String dn = branded.getSubjectDN().getName();
                
                // Takes the text after "O=" up to the next comma or to the end, so "CN=a, O=b,
                // C=c" gives "b".
                int index0 = dn.indexOf("O=");
                if (index0 >= 0) {
                    int index1 = dn.indexOf(",", index0);
                    if (index1 >= 0) {
                        return dn.substring(index0 + 2, index1);
                    } else {
                        return dn.substring(index0 + 2);
                    }
                }
				
			} catch (Exception e) {
				e.printStackTrace();
				sign = null;
			}
		}
		// Reached with null when the subject has no "O=" part or when any step above throws.
		return sign;
	}

	public String getCertSerial() {
		if (this.certSerial == null)
			getCertOrganization();
		return this.certSerial;
	}
}
